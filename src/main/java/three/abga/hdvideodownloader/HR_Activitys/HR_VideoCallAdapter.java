/*
 * Adapter for a one-page RecyclerView that plays a video to fill the page and shows the front
 * camera preview on top of it. Binding loads the first path into the holder's VideoView, registers
 * surface callbacks that configure and start the preview, and then opens a front camera into the
 * shared camera field that those callbacks read. The holder's setVideoData starts playback once
 * prepared, scales the view to fill it, and restarts on completion so the video loops.
 */
package three.abga.hdvideodownloader.HR_Activitys;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import three.abga.hdvideodownloader.R;

public class HR_VideoCallAdapter extends RecyclerView.Adapter<HR_VideoCallAdapter.VideoViewHolder> {

    /**
     * Set by openFrontCamera and read by the surface callbacks; if no front camera opens it stays
     * null, and the callbacks' calls then throw and are caught.
     */
    public Camera camera;
    /**
     * Number of cameras found by the last openFrontCamera call.
     */
    public int cameraCount;
    Context context;

    /**
     * Only the entry at index 0 is ever bound, since getItemCount returns 1.
     */
    private List<String> mVideoItems;

    public HR_VideoCallAdapter(Context context, List<String> mVideoItems) {
        this.context = context;

        this.mVideoItems = mVideoItems;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_chat, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        try {
            // With an empty list, get throws and the exception is swallowed, so the camera is
            // still set up with no video.
            holder.setVideoData(mVideoItems.get(position));

        } catch (Exception e) {
        }
        emptyHook();
        // Both z-order calls put the camera surface above the VideoView's surface, so the preview
        // is drawn over the playing video.
        holder.surfaceView.setZOrderMediaOverlay(true);
        holder.surfaceView.setZOrderOnTop(true);

        // The callbacks fire once the surface exists and use whatever camera is in the field at
        // that moment.
        holder.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    camera.setPreviewDisplay(holder.surfaceView.getHolder());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                try {
                    Camera.Parameters parameters = camera.getParameters();

                    // The first entry of the supported preview size list is used as is, without
                    // matching the surface's width and height.
                    int previewWidth = parameters.getSupportedPreviewSizes().get(0).width;
                    int previewHeight = parameters.getSupportedPreviewSizes().get(0).height;
                    parameters.setPreviewSize(previewWidth, previewHeight);
                    // A fixed 90-degree rotation, applied whatever the device's actual
                    // orientation.
                    int orientation = 90;
                    camera.setParameters(parameters);
                    camera.setDisplayOrientation(orientation);
                    // Parameters, orientation and display are all set before startPreview; any
                    // failure in this chain is swallowed and the preview does not start.
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();

                } catch (Exception e) {
                }

            }

            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // The holder type used with the older Camera API.
        holder.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        openFrontCamera();

    }

    public void openFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Camera indices run from 0 to cameraCount minus one, and each one's facing is read into
        // the shared cameraInfo.
        cameraCount = Camera.getNumberOfCameras();
        // Every front-facing camera is tried, and the last one that opens stays in the field; the
        // one it replaces is released.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    Camera opened = Camera.open(camIdx);
                    if (camera != null) {
                        camera.release();
                    }
                    camera = opened;
                } catch (RuntimeException e) {
                }
            }

        }
    }

    public void emptyHook() {
    }

    @Override
    public int getItemCount() {
        // Always one page, so at most one video plays whatever the list size.
        return 1;
    }

    /**
     * Holds the camera SurfaceView and the VideoView from the video_chat layout, both found once
     * when the holder is created.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        SurfaceView surfaceView;
        VideoView mVideoView;


        public VideoViewHolder(View itemView) {
            super(itemView);
            surfaceView = itemView.findViewById(R.id.surfaceCam);
            mVideoView = itemView.findViewById(R.id.videoView);

        }

        void setVideoData(String videoURL) {

            // The path is passed to the VideoView unchanged; the listeners below then drive
            // playback.
            mVideoView.setVideoPath(videoURL);
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    // Example: a 1280x720 video (ratio 1.78) in a 1080x1920 view (0.5625) gives
                    // scale 3.16, so the width is stretched 3.16 times to fill the height; a
                    // 720x1280 video in a 1080x1080 view gives 0.5625, so the height is stretched
                    // 1/0.5625 = 1.78 times.
                    float videoRatio = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                    float screenRatio = mVideoView.getWidth() / (float) mVideoView.getHeight();
                    float scale = videoRatio / screenRatio;
                    if (scale >= 1f) {
                        mVideoView.setScaleX(scale);
                    } else {
                        mVideoView.setScaleY(1f / scale);
                    }
                }
            });

            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting the player from its completion callback loops the video.
                    mp.start();
                }
            });

            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e("HR_VideoCallAdapter", "onError: " + mp.toString());
                    // Returning false marks the error as not handled here, leaving it to
                    // VideoView's default handling after logging.
                    return false;
                }
            });
        }
    }
}
