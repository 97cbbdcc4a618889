/*
 * Holds the direct-chat screen's views as final fields: the back button, country code picker,
 * number and message inputs, send button and native ad template. Each field is set once from the
 * views that FragmentDirectChatBindingImpl maps.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.hbb20.CountryCodePicker;

public abstract class FragmentDirectChatBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final CountryCodePicker countryCodePicker;
    public final EditText carrierNumberInput;
    /**
     * The subclass fills this with the input inside the message row, not the row itself.
     */
    public final EditText messageInput;
    public final TemplateView nativeTemplateView;
    public final AppCompatButton sendButton;

    /**
     * Keeps the picker, both text inputs, the send button and the ad template. The row containers
     * that the subclass maps are not stored here.
     */
    public FragmentDirectChatBinding(View view, ImageView backButton, CountryCodePicker countryCodePicker, EditText carrierNumberInput, EditText messageInput, TemplateView nativeTemplateView, AppCompatButton sendButton) {
        // The null component and zero local field count mean no observable fields are tracked.
        super(null, view, 0);
        this.backButton = backButton;
        this.countryCodePicker = countryCodePicker;
        this.carrierNumberInput = carrierNumberInput;
        this.messageInput = messageInput;
        this.nativeTemplateView = nativeTemplateView;
        this.sendButton = sendButton;
    }
}
