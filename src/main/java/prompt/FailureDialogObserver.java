/*
 * Observes a Boolean LiveData and, on true, shows a message dialog on the activity with two string
 * resources and a PromptResultCallback. On false it does nothing.
 */
package prompt;


import androidx.lifecycle.Observer;


import com.selvirix.aivi.R;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;




import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * delegate is the ImageEditPromptActivity; a failed edit (isFailure true) shows the dialog that
 * retries the request or closes the screen.
 */
public final class FailureDialogObserver implements Observer {
    public final Object delegate;

    @Override
    public final void onChanged(Object it) {
        ImageEditPromptActivity imageEditPromptActivity = (ImageEditPromptActivity) this.delegate;
        // A null emission would throw on booleanValue, so the source must post non-null values.
        Boolean open = (Boolean) it;
        if (open.booleanValue()) {
            String title = imageEditPromptActivity.getString(R.string.txt_00_06);
            String message = imageEditPromptActivity.getString(R.string.txt_07_18);
            // Boolean.TRUE goes in as the third showMessageDialog argument. The callback receives
            // the activity so it can act on the user's choice.
            imageEditPromptActivity.showMessageDialog(title, message, Boolean.TRUE, new PromptResultCallback(imageEditPromptActivity));
        }
    }

    public FailureDialogObserver(Object obj) {
        this.delegate = obj;
    }
}
