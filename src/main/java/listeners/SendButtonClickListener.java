package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.FragmentDirectChatBinding;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.DirectChatFragment;

/**
 * Opens the chat for the picker's full number (country code and the typed number) with the typed
 * message, as a VIEW intent.
 */
public final class SendButtonClickListener implements View.OnClickListener {
    public final DirectChatFragment fragment;

    public SendButtonClickListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentDirectChatBinding binding = fragment.directChatBinding;
        String number = binding.countryCodePicker.getFullNumber();
        String message = binding.messageInput.getText().toString();
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message));
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
