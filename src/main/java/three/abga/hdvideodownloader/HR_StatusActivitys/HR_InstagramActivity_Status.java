/*
 * Saves Instagram media through the shared downloader flow. fetch turns a pasted post link into a
 * JSON request, and mediaUrls reduces the answer to file URLs that go to downloadAll with the
 * "insta_" prefix. Each time the screen resumes, the login button is wired up. If the preferences
 * written by the login screen hold a cookie, the story tray is also requested and shown as a
 * horizontal list. Tapping a tray user requests that user's reel, and storyUrl turns each item
 * into a URL for downloadAll with the "story_" prefix. The cookie is read again for every request
 * rather than cached.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import three.abga.hdvideodownloader.HR_Models.HR_story.HR_FullDetailModel;
import three.abga.hdvideodownloader.HR_Models.HR_story.HR_ItemModel;
import three.abga.hdvideodownloader.HR_Models.HR_story.HR_TrayModel;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_InstaSavedVideoActivity;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityInstagramBinding;
import three.abga.hdvideodownloader.databinding.ItemUserListBinding;
import three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding;

/**
 * Instagram: a post's media (a video, an image, or each item of a carousel) is saved. With a
 * stored session cookie, the story tray is listed and a tap saves that user's stories.
 */
public class HR_InstagramActivity_Status extends HR_DownloaderActivity_Status {
    /**
     * Set only in bindGlobalUi and kept so that showTray can reach rvUserList.
     */
    ActivityInstagramBinding binding;

    @Override
    LayoutGlobalUiBinding bindGlobalUi() {
        // Inflates the Instagram layout as the content view and hands back its included shared UI
        // binding. The caller therefore gets the same controls as screens that use
        // layout_global_ui directly.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        return binding.layoutGlobalUi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ui.loginBtn1.setVisibility(View.VISIBLE);
        ui.loginBtn1.setOnClickListener(v -> startActivity(new Intent(this, HR_LoginActivity_Status.class)));
        // This runs on every resume, including when the login screen finishes and returns here. A
        // cookie saved there is picked up and the tray is loaded without restarting the screen.
        String cookie = cookie(this);
        // An empty string is the default for "no cookie stored", so before any login no story
        // request is made.
        if (!cookie.isEmpty()) {
            request(api().getStoriesApi(HR_Utils.INSTAGRAM_STORIES_URL, cookie, USER_AGENT), story -> showTray(story.getTray()));
        }
    }

    /**
     * Reads the cookie the login screen saved under its PREFS file and COOKIE key, and gives an
     * empty string when none was stored.
     */
    static String cookie(Context context) {
        return context.getSharedPreferences(HR_LoginActivity_Status.PREFS, MODE_PRIVATE).getString(HR_LoginActivity_Status.COOKIE, "");
    }

    @Override
    String site() {
        return "instagram.com";
    }

    @Override
    File folder() {
        return HR_Utils.RootDirectoryInstaShow;
    }

    @Override
    Class<?> savedList() {
        return HR_InstaSavedVideoActivity.class;
    }

    @Override
    void fetch(String link) {
        // Drops any query string and asks for the JSON form. For example ".../p/ABC/?utm_source=x"
        // becomes ".../p/ABC/?__a=1", while a link without "?" keeps its whole text before the
        // suffix.
        String post = link.split("\\?")[0] + "?__a=1";
        request(api().callResult(post, cookie(this), USER_AGENT), json -> downloadAll(mediaUrls(json), "insta_"));
    }

    /** The post's media: each item of a carousel, else its one video or image. */
    static List<String> mediaUrls(JsonObject post) {
        List<String> urls = new ArrayList<>();
        // A reply with no graphql object leaves media null, so the returned list is empty.
        JsonObject media = post.has("graphql") ? post.getAsJsonObject("graphql").getAsJsonObject("shortcode_media") : null;
        if (media == null) {
            return urls;
        }
        // A carousel adds one URL per edge node, in the order the edges are listed. A single post
        // adds exactly one URL.
        if (media.has("edge_sidecar_to_children")) {
            JsonArray edges = media.getAsJsonObject("edge_sidecar_to_children").getAsJsonArray("edges");
            for (JsonElement edge : edges) {
                urls.add(mediaUrl(edge.getAsJsonObject().getAsJsonObject("node")));
            }
        } else {
            urls.add(mediaUrl(media));
        }
        return urls;
    }

    private static String mediaUrl(JsonObject node) {
        // A missing is_video field counts as false, so the node's display_url is taken.
        boolean video = node.has("is_video") && node.get("is_video").getAsBoolean();
        return node.get(video ? "video_url" : "display_url").getAsString();
    }

    /** A story item's largest video, else its largest image. */
    static String storyUrl(HR_ItemModel item) {
        // Checks video_versions first and takes entry 0. An absent or empty list falls back to
        // entry 0 of the image candidates.
        if (item.getVideo_versions() != null && !item.getVideo_versions().isEmpty()) {
            return item.getVideo_versions().get(0).getUrl();
        }
        return item.getImage_versions2().getCandidates().get(0).getUrl();
    }

    void showTray(List<HR_TrayModel> tray) {
        binding.rvUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A null tray becomes an empty adapter and the list is hidden. An empty tray is hidden as
        // well.
        binding.rvUserList.setAdapter(new TrayAdapter(tray == null ? new ArrayList<>() : tray));
        binding.rvUserList.setVisibility(tray == null || tray.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void downloadStories(HR_TrayModel user) {
        // The detail URL is the base plus the user's pk and a slash, so pk 42 gives
        // ".../full_detail_info/42/". The cookie is read again for this call.
        request(api().getFullDetailInfoApi(HR_Utils.INSTAGRAM_FULL_DETAIL_URL + user.getUser().getPk() + "/", cookie(this), USER_AGENT),
                (HR_FullDetailModel detail) -> {
                    List<String> urls = new ArrayList<>();
                    // A reply with no reel feed or no items still reaches downloadAll, just with
                    // an empty list.
                    if (detail.getReel_feed() != null && detail.getReel_feed().getItems() != null) {
                        for (HR_ItemModel item : detail.getReel_feed().getItems()) {
                            urls.add(storyUrl(item));
                        }
                    }
                    downloadAll(urls, "story_");
                });
    }

    /**
     * Lists the tray users. It is an inner class so that a tap can call the activity's
     * downloadStories. The list passed in is stored as given.
     */
    class TrayAdapter extends RecyclerView.Adapter<TrayAdapter.Holder> {
        private final List<HR_TrayModel> tray;

        TrayAdapter(List<HR_TrayModel> tray) {
            this.tray = tray;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The logo drawable shows until Glide loads the profile picture. The click listener is
            // set again on every bind, so a recycled row always downloads the user now at its
            // position.
            HR_TrayModel user = tray.get(position);
            holder.binding.tvStoryUser.setText(user.getUser().getUsername());
            Glide.with(holder.itemView).load(user.getUser().getProfile_pic_url()).placeholder(R.drawable.logo).into(holder.binding.ivStoryUser);
            holder.itemView.setOnClickListener(v -> downloadStories(user));
        }

        @Override
        public int getItemCount() {
            return tray.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            /**
             * Keeps the row's binding so onBindViewHolder can reach its text and image views.
             */
            final ItemUserListBinding binding;

            Holder(ItemUserListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
