/*
 * Editor action listener for HtmlViewActivity that runs performSearch when the keyboard's search
 * action fires.
 */
package app.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lantedex.html.viewer.mhtreader.offline.activities.HtmlViewActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HtmlViewActivity activity;

    public SearchEditorActionListener(HtmlViewActivity htmlViewActivity) {
        this.activity = htmlViewActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false, so it stays unconsumed and default handling applies;
        // returning true marks the search action as handled.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.performSearch();
        return true;
    }
}
