/*
 * Translates between layout resource ids, root-view tags and binding classes for the data binding
 * runtime. The view-based getDataBinder picks a binding class by layout id and builds it over the
 * inflated root, while getLayoutId reads a root's tag, such as "layout/item_status_0", back to the
 * same layout id, so a view bound after inflation reaches the same switch. Both switches list the
 * same fourteen layouts, so a layout added to one needs a matching case in the other. Unknown ids
 * give null, unknown or missing tags give 0, and the array variant and BR-name lookup always
 * return null.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.FragmentSavedStatusBindingImpl;
import app.databinding.FragmentStatusHigherBindingImpl;
import app.databinding.FragmentViewCaptionBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.FragmentSaveStatusDialogBindingImpl;
import app.databinding.DownloadShareStatusBindingImpl;
import app.databinding.FragmentViewImageBindingImpl;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.FragmentDirectChatBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.FragmentCaptionBindingImpl;
import app.databinding.FragmentStatusBindingImpl;
import app.databinding.FragmentVideoPlayerBindingImpl;
import app.databinding.FragmentPrivacyPolicyBindingImpl;

import io.pelnenor.whatsappstatusdownloadersaver.R;

/**
 * Maps each layout to its binding class. DataBindingUtil creates this class in its static
 * initialiser; the data binding compiler would have generated it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The component argument is not used; each case passes only the root view to the binding's
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The case labels compile only because R.layout fields are constants in this app module.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(view);
            case R.layout.fragment_main:
                return new FragmentMainBindingImpl(view);
            case R.layout.fragment_status:
                return new FragmentStatusBindingImpl(view);
            case R.layout.fragment_status_higher:
                return new FragmentStatusHigherBindingImpl(view);
            case R.layout.fragment_save_status_dialog:
                return new FragmentSaveStatusDialogBindingImpl(view);
            case R.layout.download_share_status:
                return new DownloadShareStatusBindingImpl(view);
            case R.layout.item_status:
                return new ItemStatusBindingImpl(view);
            case R.layout.fragment_saved_status:
                return new FragmentSavedStatusBindingImpl(view);
            case R.layout.fragment_view_image:
                return new FragmentViewImageBindingImpl(view);
            case R.layout.fragment_video_player:
                return new FragmentVideoPlayerBindingImpl(view);
            case R.layout.fragment_caption:
                return new FragmentCaptionBindingImpl(view);
            case R.layout.fragment_view_caption:
                return new FragmentViewCaptionBindingImpl(view);
            case R.layout.fragment_direct_chat:
                return new FragmentDirectChatBindingImpl(view);
            case R.layout.fragment_privacy_policy:
                return new FragmentPrivacyPolicyBindingImpl(view);
            // Any layout id without a case, including 0 from getLayoutId, yields null rather than
            // a binding.
            default:
                return null;
        }
    }

    /**
     * No layout has a merge root, so there is never more than one root view to bind.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reads the layout from its root tag, "layout/<name>_0", for DataBindingUtil.bind(View).
     */
    @Override
    public int getLayoutId(String tag) {
        // A root without a tag has no layout to resolve, so it reports 0, as any unknown tag does.
        if (tag == null) {
            return 0;
        }
        // Matching is exact on the whole string, and the trailing _0 names the single root, so a
        // tag with any other suffix falls to the default.
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/fragment_status_0":
                return R.layout.fragment_status;
            case "layout/fragment_status_higher_0":
                return R.layout.fragment_status_higher;
            case "layout/fragment_save_status_dialog_0":
                return R.layout.fragment_save_status_dialog;
            case "layout/download_share_status_0":
                return R.layout.download_share_status;
            case "layout/item_status_0":
                return R.layout.item_status;
            case "layout/fragment_saved_status_0":
                return R.layout.fragment_saved_status;
            case "layout/fragment_view_image_0":
                return R.layout.fragment_view_image;
            case "layout/fragment_video_player_0":
                return R.layout.fragment_video_player;
            case "layout/fragment_caption_0":
                return R.layout.fragment_caption;
            case "layout/fragment_view_caption_0":
                return R.layout.fragment_view_caption;
            case "layout/fragment_direct_chat_0":
                return R.layout.fragment_direct_chat;
            case "layout/fragment_privacy_policy_0":
                return R.layout.fragment_privacy_policy;
            // Resource ids are never 0, so callers can tell an unmatched tag from a real layout.
            default:
                return 0;
        }
    }

    /**
     * The layouts bind no variables, so there are no BR ids to name.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
