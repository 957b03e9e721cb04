/*
 * Fills the media provider with three videos in two folders, three images in two albums and three
 * songs, then drives HR_ActivityPlayerMain and the screens it opens. Tests click list rows or tab
 * buttons and follow each started intent by building the next activity from it with openNext. The
 * helpers list and row lay a RecyclerView out before reaching its view holders. The helper tab
 * runs pending work before looking up the fragment in fragment_container. Assertions cover list
 * counts, the extras passed on, the details dialog text, the music controls, and the tab colours
 * and icons.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayMusic;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayerMain;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityVideoList;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_FImageView;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_ListImageActivity;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_SaveVideoOpenActivity;

/** The media player: video folders, music and image albums from the media store. */
public class PlayerTest extends AppTestBase {
    /**
     * Absolute path of holiday.mp4, the only video given duration, resolution, size and date
     * columns; the video test expects it in the first row of the Camera folder.
     */
    String clip;

    @Before
    public void media() throws Exception {
        MediaStoreStandIn.register();
        // The duration of 61000 ms is expected to show as 1:01. The _size of 3145728 bytes is
        // expected as 3.15 MB, which is 3145728 over 1,000,000 rounded to two places.
        clip = MediaStoreStandIn.add("video", "Camera", "holiday.mp4", "duration", "61000", "resolution", "1280x720", "_size", "3145728", "date_added", "1700049600");
        MediaStoreStandIn.add("video", "Camera", "party.mp4");
        MediaStoreStandIn.add("video", "WhatsApp Video", "joke.mp4");
        MediaStoreStandIn.add("images", "Camera", "sea.jpg");
        MediaStoreStandIn.add("images", "Screenshots", "shot1.png");
        MediaStoreStandIn.add("images", "Screenshots", "shot2.png");
        // Each song's path is given media info (1000 ms long, no preparation delay) so
        // Robolectric's shadow media player can prepare and play it.
        for (String song : new String[]{"one", "two", "three"}) {
            String path = MediaStoreStandIn.add("audio", "Music", song + ".mp3", "album", "Album " + song, "artist", "Artist");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    static RecyclerView list(View root, int id) {
        // The layout is done before row is used, because findViewHolderForAdapterPosition returns
        // null for positions that have no bound view holder.
        return layOut(root.findViewById(id), 4000);
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment tab(HR_ActivityPlayerMain player) {
        // Pending main-thread work runs first, so a fragment switched in by a tab click is in
        // place before the lookup.
        idle();
        return player.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The play/pause control shows pause while a song plays. */
    static boolean playing(Activity music) {
        // Robolectric records which resource a drawable was created from, and that id is what is
        // compared here.
        return shadowOf(((ImageView) music.findViewById(R.id.ivPlayPause)).getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_new;
    }

    static Activity openNext() {
        Intent next = nextStarted();
        try {
            // The class named in the intent is loaded and built with that same intent, so the new
            // screen sees the extras the caller set; an unknown class fails the test.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theVideoTabListsFoldersThenVideosThatPlayAndShowTheirDetails() throws Exception {
        HR_ActivityPlayerMain player = Robolectric.buildActivity(HR_ActivityPlayerMain.class).setup().get();
        RecyclerView folders = list(tab(player).getView(), R.id.rvList);
        // Camera and WhatsApp Video are the two folders.
        assertEquals(2, folders.getAdapter().getItemCount());
        row(folders, 0).performClick();
        HR_ActivityVideoList videos = (HR_ActivityVideoList) openNext();
        assertEquals("Camera", ((TextView) videos.findViewById(R.id.tv_title)).getText().toString());
        // The video list's adapter is not there right after setup, so the test waits for it before
        // laying the list out.
        waitFor(() -> ((RecyclerView) videos.findViewById(R.id.rvFolderList)).getAdapter() != null);
        RecyclerView list = list(videos.getWindow().getDecorView(), R.id.rvFolderList);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // Clicking the first Camera row, holiday.mp4, starts the saved-video screen with the file
        // path in PathVideo.
        Intent play = nextStarted();
        assertEquals(HR_SaveVideoOpenActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip, play.getStringExtra("PathVideo"));
        // The details icon in the same row opens a dialog filled from holiday.mp4's extra columns.
        row(list, 0).findViewById(R.id.ivDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("holiday", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1280x720", ((TextView) details.findViewById(R.id.tvResolution)).getText().toString());
        assertEquals("1:01", ((TextView) details.findViewById(R.id.tvLength)).getText().toString());
        assertEquals("3.15 MB", ((TextView) details.findViewById(R.id.tvSize)).getText().toString());
        assertEquals("Nov 15, 2023", ((TextView) details.findViewById(R.id.tvDate)).getText().toString());
        // tvDone closes the dialog.
        details.findViewById(R.id.tvDone).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void thePlayerScreensDrawersOpenAndClose() {
        ShellTest.driveDrawer(Robolectric.buildActivity(HR_ActivityPlayerMain.class).setup().get());
        // The video list and album screens get a Camera folder extra so they have media while
        // their drawers are driven.
        ShellTest.driveDrawer(Robolectric.buildActivity(HR_ActivityVideoList.class, new Intent().putExtra("Bucket", "Camera")).setup().get());
        ShellTest.driveDrawer(Robolectric.buildActivity(HR_ListImageActivity.class, new Intent().putExtra("name", "Camera")).setup().get());
    }

    @Test
    public void aFolderWithNoMediaShowsTheNoDataText() throws Exception {
        // no-such-folder matches no bucket_id in the provider, so the query returns no rows.
        Intent empty = new Intent(app(), HR_ActivityVideoList.class).putExtra("name", "Empty").putExtra("Bucket", "no-such-folder");
        HR_ActivityVideoList videos = Robolectric.buildActivity(HR_ActivityVideoList.class, empty).setup().get();
        // The test waits for the no-data text instead of checking it straight after setup.
        waitFor(() -> videos.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMusicTabPlaysPausesAndMovesWithinTheList() {
        HR_ActivityPlayerMain player = Robolectric.buildActivity(HR_ActivityPlayerMain.class).setup().get();
        player.findViewById(R.id.llMusic).performClick();
        RecyclerView songs = list(tab(player).getView(), R.id.rvList);
        assertEquals(3, songs.getAdapter().getItemCount());
        // Row 1 is the second of one, two and three.
        row(songs, 1).performClick();
        HR_ActivityPlayMusic music = (HR_ActivityPlayMusic) openNext();
        TextView name = music.findViewById(R.id.tvSongName);
        assertEquals("two", name.getText().toString());
        // The song is already playing when the screen opens, so the first click pauses and the
        // second resumes.
        music.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(playing(music));
        music.findViewById(R.id.ivPlayPause).performClick();
        assertTrue(playing(music));
        music.findViewById(R.id.ivNext).performClick();
        assertEquals("three", name.getText().toString());
        // Next on the last song keeps three instead of wrapping to one.
        music.findViewById(R.id.ivNext).performClick();
        assertEquals("three", name.getText().toString());
        // Three presses from three go to two, then one, then stay on one, so Previous also stops
        // at the first song; playback is still on afterward.
        for (int i = 0; i < 3; i++) {
            music.findViewById(R.id.ivPrevious).performClick();
        }
        assertEquals("one", name.getText().toString());
        assertTrue(playing(music));
    }

    @Test
    public void theImageTabOpensAnAlbumThenThePhotoFullScreen() throws Exception {
        HR_ActivityPlayerMain player = Robolectric.buildActivity(HR_ActivityPlayerMain.class).setup().get();
        player.findViewById(R.id.llGallery).performClick();
        // The gallery tab lists image albums: Camera with one photo and Screenshots with two.
        RecyclerView albums = list(tab(player).getView(), R.id.rvList);
        assertEquals(2, albums.getAdapter().getItemCount());
        // The album at row 1 is expected to hold two photos, so it is Screenshots.
        row(albums, 1).performClick();
        HR_ListImageActivity album = (HR_ListImageActivity) openNext();
        RecyclerView photos = album.findViewById(R.id.rvFolderList);
        waitFor(() -> photos.getAdapter() != null);
        layOut(photos, 4000);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the second photo opens the full-screen viewer at page index 1.
        row(photos, 1).performClick();
        HR_FImageView full = (HR_FImageView) openNext();
        assertEquals(1, ((ViewPager) full.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void switchingTabsRepaintsTheirColoursAndIcons() {
        HR_ActivityPlayerMain player = Robolectric.buildActivity(HR_ActivityPlayerMain.class).setup().get();
        int black = player.getResources().getColor(R.color.black);
        int gray = player.getResources().getColor(R.color.gray);
        int[] tabs = {R.id.llPlayer, R.id.llMusic, R.id.llGallery};
        int[] texts = {R.id.tvPlayer, R.id.tvMusic, R.id.tvGallery};
        int[] icons = {R.id.ivPlayer, R.id.ivMusic, R.id.ivGallery};
        // Each tab has two drawables: index 0 when it is selected, index 1 otherwise.
        int[][] art = {{R.drawable.play_frag, R.drawable.play_frag_2}, {R.drawable.music_frag, R.drawable.music_frag_2}, {R.drawable.gallery_frag, R.drawable.gallery_frag_2}};
        // Starting on 1 moves the selection off tab 0 and ending on 0 selects it again, so every
        // tab is checked both selected and not.
        for (int selected : new int[]{1, 2, 0}) {
            player.findViewById(tabs[selected]).performClick();
            for (int t = 0; t < 3; t++) {
                // The selected tab's text is black and the others are gray.
                assertEquals(t == selected ? black : gray, ((TextView) player.findViewById(texts[t])).getCurrentTextColor());
                int drawn = shadowOf(((ImageView) player.findViewById(icons[t])).getDrawable()).getCreatedFromResId();
                assertEquals(art[t][t == selected ? 0 : 1], drawn);
            }
        }
    }
}
