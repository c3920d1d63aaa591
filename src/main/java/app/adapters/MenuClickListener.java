/*
 * Turns a tap on a main-menu row into an action chosen only by the row's position. Positions 0 to
 * 6 start one screen each, 7 and 9 open the app's store page, and 8 shares a store link through a
 * chooser. Positions outside 0 to 9 fall through every branch and do nothing. Positions 0 and 2
 * also set NavigationState flags that StringListAdapter reads when it binds its rows later.
 */
package app.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.CalculationActivity;
import com.ixnetro.electricalcalculations.Activities.ElectricitySymbolsActivity;
import com.ixnetro.electricalcalculations.Activities.ListActivity1;
import com.ixnetro.electricalcalculations.Activities.QuizActivity;
import com.ixnetro.electricalcalculations.Activities.RccCalculator.RccCal_Activity;
import com.ixnetro.electricalcalculations.Activities.TermActivity;
import com.ixnetro.electricalcalculations.Activities.UnitActivity;
import com.ixnetro.electricalcalculations.R;

import utils.NavigationState;

public final class MenuClickListener implements View.OnClickListener {

    public final IconMenuAdapter adapter;
    public final int position;

    public MenuClickListener(IconMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if (position == 0) {
            // Both flags are set before the activity starts so that lists bound afterwards open
            // SecondlistActivity. Position 2 sets only showingSymbols, which StringListAdapter checks first.
            NavigationState.showingFormulas = true;
            NavigationState.showingSymbols = false;
            intent = new Intent(adapter.context, ListActivity1.class);
            // Inside this branch the "position" extra is always 0.
            intent.putExtra("position", position);
            adapter.context.startActivity(intent);
        } else if (position == 1) {
            intent = new Intent(adapter.context, CalculationActivity.class);
            adapter.context.startActivity(intent);
        } else if (position == 2) {
            NavigationState.showingSymbols = true;
            intent = new Intent(adapter.context, ElectricitySymbolsActivity.class);
            adapter.context.startActivity(intent);
        } else if (position == 3) {
            intent = new Intent(adapter.context, UnitActivity.class);
            adapter.context.startActivity(intent);
        } else if (position == 4) {
            intent = new Intent(adapter.context, TermActivity.class);
            adapter.context.startActivity(intent);
        } else if(position == 5) {
            intent = new Intent(adapter.context, QuizActivity.class);
            adapter.context.startActivity(intent);
        } else if(position == 6) {
            intent = new Intent(adapter.context, RccCal_Activity.class);
            adapter.context.startActivity(intent);
        } else if (position == 7) {
            // The adapter's context must be an Activity here, or the cast fails with
            // ClassCastException.
            final Activity activity = (Activity) adapter.context;
            // The market scheme is tried first; if no installed app handles it, startActivity
            // throws ActivityNotFoundException and the catch retries with the web address of the
            // same store page.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else if (position == 8) {
            final Activity activity = (Activity) adapter.context;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Both initial values are replaced below: the app name becomes the subject and the
            // store link becomes the body text.
            String shareText="", shareBody="";
            shareBody = activity.getString(R.string.app_name);
            shareText = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            share.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            // createChooser makes the user pick the receiving app each time, under the title
            // "Share With".
            activity.startActivity(Intent.createChooser(share, "Share With"));
        }
        else if(position == 9) {
            Context context = adapter.context;
            // Opens the same store page as position 7, but through the plain Context with the
            // package name taken from the application context, so no Activity cast is needed.
            String packageName = context.getApplicationContext().getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                // Fallback used when no app handles market URIs, as in position 7.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
