/*
 * Shows photos full screen in a swipeable ViewPager, starting at the index passed in the intent.
 * The photo list arrives as a serialized extra, and the inner ImageAdapter makes one page per
 * photo, loading its image with Glide only when the pager asks for that page.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

import java.util.ArrayList;
import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryPhoto;
import three.abga.hdvideodownloader.R;

public class HR_FImageView extends AppCompatActivity {
    List<HR_ModelGalleryPhoto> photos;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_image_view);

        // The cast assumes the sender put an ArrayList under "list"; HR_ImageListAdapter sends its
        // photo list there.
        photos = (ArrayList<HR_ModelGalleryPhoto>) getIntent().getSerializableExtra("list");

        AllAdsKeyPlace.LoadInterstitialAds(HR_FImageView.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HR_FImageView.this);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImageAdapter(photos));
        // Set after the adapter so the index can be checked against its count; with no "pos" extra
        // the pager starts at the first photo.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    class ImageAdapter extends PagerAdapter {
        List<HR_ModelGalleryPhoto> photos;

        public ImageAdapter(List<HR_ModelGalleryPhoto> list) {
            photos = list;
        }

        public int getCount() {
            return photos.size();
        }

        /**
         * ViewPager keeps only a few pages alive, so this runs again as pages come back into
         * range; the returned page view is the key that isViewFromObject compares against.
         */
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            View page = LayoutInflater.from(HR_FImageView.this).inflate(R.layout.item_image_view, viewGroup, false);
            Glide.with(HR_FImageView.this).load(photos.get(position).getPhotoUri()).into((ImageView) page.findViewById(R.id.ivThum));
            viewGroup.addView(page);
            return page;
        }

        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            viewGroup.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(HR_FImageView.this, "True");
    }

}
