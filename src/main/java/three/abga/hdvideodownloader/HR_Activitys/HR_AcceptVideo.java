/*
 * Full-screen activity that pages through a shuffled list of video file names in a ViewPager2,
 * with a button that closes the screen and a reference to the surfaceCam view. onCreate finds the
 * views and then calls loadVideos. loadVideos builds the list from HR_Short's counter and name
 * prefix and hands it to HR_VideoCallAdapter, which holds the camera that onDestroy releases.
 */
package three.abga.hdvideodownloader.HR_Activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import three.abga.hdvideodownloader.R;

public class HR_AcceptVideo extends AppCompatActivity {
    public ImageView finishButton;

    ViewPager2 videosViewPager;

    public SurfaceView surfaceView;

    /**
     * Names run from 1 up to HR_Short.VideoCnt minus one. With VideoCnt 4 the list holds the
     * prefix plus "1.mp4", "2.mp4" and "3.mp4" in random order, and with VideoCnt 1 or less it
     * stays empty. The list is reshuffled after every add, so only the final order matters. Any
     * exception while building or attaching the adapter leaves through onBackPressed and shows a
     * toast.
     */
    public void loadVideos(){
        try {

            List<String> videos = new ArrayList<>();
            for(int i =1;i<HR_Short.VideoCnt;i++){
                videos.add(HR_Short.fakevideo+i+".mp4");
                Collections.shuffle(videos);
            }
            videosViewPager.setAdapter(new HR_VideoCallAdapter(HR_AcceptVideo.this,videos));
            Log.e("HR_AcceptVideo", "a: "+videos.size());
        } catch (Exception ex) {
            ex.printStackTrace();
            onBackPressed();
            Toast.makeText(this , "Something is wrong..!!" , Toast.LENGTH_SHORT).show();
            Log.e("HR_AcceptVideo", ex.getMessage());
        }
    }

    public class FinishClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // INITIALIZE ELEMENTS
        surfaceView = findViewById(R.id.surfaceCam);

        finishButton = findViewById(R.id.finish_video);


        videosViewPager = findViewById(R.id.viewPagerVideos);


        loadVideos();

        finishButton.setOnClickListener(new FinishClickListener());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The call's camera is held by the page's adapter; it is released with the screen.
        HR_VideoCallAdapter pages = (HR_VideoCallAdapter) videosViewPager.getAdapter();
        if (pages != null && pages.camera != null) {
            pages.camera.release();
        }
    }
}
