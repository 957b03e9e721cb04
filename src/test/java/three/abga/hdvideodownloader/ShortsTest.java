/*
 * Tests the shorts pager and the video call screen, both fed by HR_Short's static fakevideo prefix
 * and VideoCnt. Pages are laid out at 1920 px so their view holders exist, and the clip each page
 * plays is read from its VideoView's shadow path. The call test also registers a front camera with
 * ShadowCamera and follows the adapter's camera field through preview, rebinding and the screen's
 * destroy.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.util.HashSet;
import java.util.Set;

import three.abga.hdvideodownloader.HR_Activitys.HR_AcceptVideo;
import three.abga.hdvideodownloader.HR_Activitys.HR_Short;
import three.abga.hdvideodownloader.HR_Activitys.HR_VideoCallAdapter;

/** The shorts pager and the video call. */
public class ShortsTest extends AppTestBase {
    /**
     * Clip paths are built as this prefix plus a number plus ".mp4".
     */
    static final String CLIPS = "http://127.0.0.1:18080/media/shorts/video";

    static RecyclerView pages(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; laying the
        // pager out first gives that RecyclerView bound holders.
        return (RecyclerView) layOut(pager, 1920).getChildAt(0);
    }

    static String clipOf(View page) {
        return shadowOf((VideoView) page.findViewById(R.id.videoView)).getVideoPath();
    }

    @Test
    public void thePagerHoldsTheConfiguredClipsAndAcceptingOpensTheCall() {
        HR_Short.fakevideo = CLIPS;
        // VideoCnt 4 gives three pages, which play clips 1, 2 and 3, so the pages count from 1 up
        // to VideoCnt - 1.
        HR_Short.VideoCnt = 4;
        HR_Short shorts = Robolectric.buildActivity(HR_Short.class).setup().get();
        assertEquals(View.GONE, shorts.findViewById(R.id.txtNoData).getVisibility());
        ViewPager2 pager = shorts.findViewById(R.id.viewPagerVideos);
        assertEquals(3, pager.getAdapter().getItemCount());
        Set<String> played = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Each page is made current before its clip is read; the set ignores the order the
            // clips are found in.
            pager.setCurrentItem(i, false);
            View page = pages(pager).findViewHolderForAdapterPosition(i).itemView;
            played.add(clipOf(page));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(CLIPS + "1.mp4", CLIPS + "2.mp4", CLIPS + "3.mp4")), played);
        pages(pager).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.accept_call).performClick();
        assertEquals(HR_AcceptVideo.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNoClipsTheNoDataTextShows() {
        // This test sets neither fakevideo nor VideoCnt, and the screen shows its no-data text.
        HR_Short shorts = Robolectric.buildActivity(HR_Short.class).setup().get();
        assertEquals(View.VISIBLE, shorts.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void theCallPlaysAClipUnderTheFrontCameraAndFinishCloses() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is registered as front-facing before the call screen opens.
        ShadowCamera.addCameraInfo(0, front);
        HR_Short.fakevideo = CLIPS;
        // VideoCnt 2 gives the first page clip 1.
        HR_Short.VideoCnt = 2;
        ActivityController<HR_AcceptVideo> screen = Robolectric.buildActivity(HR_AcceptVideo.class).setup();
        HR_AcceptVideo call = screen.get();
        ViewPager2 pager = call.findViewById(R.id.viewPagerVideos);
        View page = pages(pager).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(CLIPS + "1.mp4", clipOf(page));
        Camera camera = ((HR_VideoCallAdapter) pager.getAdapter()).camera;
        assertNotNull(camera);
        SurfaceView preview = page.findViewById(R.id.surfaceCam);
        // The test calls each registered surface callback itself, created and then changed with a
        // 120x160 size, and the camera must then be previewing.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
            callback.surfaceChanged(preview.getHolder(), 0, 120, 160);
        }
        assertTrue(shadowOf(camera).isPreviewing());
        // a page bound again keeps one camera open
        pager.getAdapter().notifyItemChanged(0);
        pages(pager);
        Camera rebound = ((HR_VideoCallAdapter) pager.getAdapter()).camera;
        // Rebinding the page opens a new camera and releases the old one.
        assertNotSame(camera, rebound);
        assertTrue(shadowOf(camera).isReleased());
        call.findViewById(R.id.finish_video).performClick();
        assertTrue(call.isFinishing());
        // Destroying the call screen releases the camera from the rebind as well.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(rebound).isReleased());
    }

    @Test
    public void theShortsDrawerAndMoreToolsBehaveAsOnTheHubs() {
        // The shorts screen uses the same drawer and more-tools controls as the hubs, so
        // ShellTest's driveDrawer checks it as is.
        ShellTest.driveDrawer(Robolectric.buildActivity(HR_Short.class).setup().get());
    }
}
