/*
 * Shows a list of files full screen in a ViewPager, one page per file, starting at the position
 * passed in the Intent. Each page loads its file through Glide. Video pages add a play button that
 * opens HR_SaveVideoOpenActivity with the file's absolute path under "PathVideo". The list arrives
 * as the Serializable extra the gallery fragment puts in.
 */
package three.abga.hdvideodownloader.HR_SavedVideoActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityFullViewNewBinding;
import three.abga.hdvideodownloader.databinding.SlidingimagesLayoutBinding;

/** A saved file full screen, in a pager over "ImageDataFile" opened at "Position". */
public class HR_Download_FullViewActivity extends AppCompatActivity {
    ActivityFullViewNewBinding binding;
    ArrayList<File> files;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view_new);
        // The cast is unchecked, and the sender must set this extra, because getCount reads the
        // list's size.
        files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        binding.imBack.setOnClickListener(v -> onBackPressed());
        binding.vpView.setAdapter(new FilePagerAdapter());
        // Called after setAdapter so the pager knows its page count. ViewPager clamps an
        // out-of-range position, and the default 0 opens the first file.
        binding.vpView.setCurrentItem(getIntent().getIntExtra("Position", 0));
    }

    class FilePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            File file = files.get(position);
            // Each page is inflated fresh for its position and added to the container by hand, as
            // PagerAdapter requires. The returned root is the object isViewFromObject compares
            // against.
            SlidingimagesLayoutBinding page = DataBindingUtil.inflate(LayoutInflater.from(HR_Download_FullViewActivity.this), R.layout.slidingimages_layout, container, false);
            Glide.with(HR_Download_FullViewActivity.this).load(file).into(page.imFullViewImage);
            if (HR_Download_FileListAdapter.isVideo(file)) {
                page.imVpPlay.setVisibility(View.VISIBLE);
                page.imVpPlay.setOnClickListener(v -> startActivity(new Intent(HR_Download_FullViewActivity.this, HR_SaveVideoOpenActivity.class)
                        .putExtra("PathVideo", file.getAbsolutePath())));
            } else {
                page.imVpPlay.setVisibility(View.GONE);
            }
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem returned, so pages that leave the
            // pager's kept range are dropped and rebuilt when revisited.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
