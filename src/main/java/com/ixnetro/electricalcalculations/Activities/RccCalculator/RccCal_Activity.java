/*
 * Hosts a resistor colour-code calculator that swaps one of three fragments (four-band, five-band
 * and six-band) into the containr view. onCreate styles the status bar, loads a banner ad, adds
 * the four-band fragment, then wires two entry points. A change in the bands spinner replaces the
 * fragment using -1 arguments. The search dialog instead collects a band count, a tolerance
 * colour, an optional temperature coefficient and a value, and replaces the fragment with those.
 * The fields position, bandcolor and temp_index carry the dialog's spinner choices to its OK
 * handler, while flag stops both paths from replacing the fragment for one choice.
 */
package com.ixnetro.electricalcalculations.Activities.RccCalculator;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.resistor.ColorSpinnerAdapter;
import app.resistor.FourBandFragment;
import app.resistor.ResistorBandFragment;
import app.resistor.ResistorCalculatorFragment;

import androidx.appcompat.app.AppCompatActivity;

public class RccCal_Activity extends AppCompatActivity {

    /**
     * Spinner that picks the band count outside the dialog; its listener replaces the fragment on
     * each new selection.
     */
    public Spinner bands;
    /**
     * position is the dialog's band-count index (the OK handler maps 0 to four bands, 1 to five
     * and 2 to six), bandcolor indexes the tolerance colour list and temp_index the
     * temperature-coefficient list; they are fields because the dialog's listeners set them and
     * the OK handler reads them later.
     */
    public int position = 0, bandcolor = 0, temp_index = 0;
    /**
     * Counts fragment switches made from the bands spinner; it rises on each switch and returns to
     * 0 after every fifth one.
     */
    public int count;
    /**
     * True only between the OK handler moving the bands spinner and that spinner's listener
     * firing, which then clears it instead of building a fragment.
     */
    public boolean flag=false;
    /**
     * Search view whose click opens the resistor search dialog.
     */
    public TextView s1;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);




        setContentView(R.layout.activity_rcc);
        // On API 23 and up the light-status-bar flag is ORed into the current flags, so flags
        // already set are kept and status-bar icons are drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View content = findViewById(android.R.id.content);
            content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // setStatusBarColor takes effect only with the translucent flag cleared and the system-bar
        // background flag set, so both flag steps must run before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        bands = findViewById(R.id.bands);
         s1 = findViewById(R.id.search);


        LinearLayout adContainerView = findViewById(R.id.banner_container);
        final String adUnitId = getString(R.string.admob_banner_id_home);
        // Emptying the container first leaves the AdView made here as its only child.
        adContainerView.removeAllViews();
        final AdView adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adContainerView.addView(adView);
        adView.setAdSize(AdSize.h);
        // The request comes from a default Builder with nothing added.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);


        // The four-band fragment is shown at start; it is added rather than replaced because the
        // container holds nothing yet.
        Fragment f = new FourBandFragment();

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord frmanager = new BackStackRecord(fragmentManager);
        frmanager.doAddOp(R.id.containr, f, f.getTag(),1 );
        frmanager.commit();
        bands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // a selection made from the search dialog only clears the flag
                if (!flag) {
                    // The item text must equal "5 Bands", "6 Bands" or "4 Bands" exactly; any
                    // other item returns and leaves the current fragment. When flag is set, the
                    // else branch only resets it.
                    String selected = adapterView.getItemAtPosition(i).toString();


                        if (selected.equals("5 Bands")) {

                            count++;

                            Fragment f = new ResistorCalculatorFragment();
                            // -1 is passed for every argument, where the search dialog passes its
                            // chosen colour index and value.
                            int t=-1;
                            FragmentManager fm = getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(fm);
                            transaction.replace(R.id.containr, ResistorCalculatorFragment.newInstance(t,t), f.getTag());
                            transaction.commit();
                            // Example: count goes 1 to 4 with no toast; on the fifth switch count
                            // % 5 is 0 and the toast reads "count is5", since showCount runs
                            // before count is reset to 0.
                            if (count % 5 == 0) {
                                showCount(RccCal_Activity.this);
                                count = 0;

                            }
                        } else if (selected.equals("6 Bands")) {
                            count++;

                            Fragment f = new ResistorBandFragment();
                            FragmentManager fm = getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(fm);
                            int t=-1;
                            transaction.replace(R.id.containr, ResistorBandFragment.newInstance(t, t, t), f.getTag());
                            transaction.commit();
                            if (count % 5 == 0) {
                                showCount(RccCal_Activity.this);
                                count = 0;

                            }
                        } else if (selected.equals("4 Bands")) {
                            count++;

                            Fragment f = new FourBandFragment();
                            FragmentManager fm = getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(fm);
                            transaction.replace(R.id.containr, FourBandFragment.newInstance(-1,-1), f.getTag());
                            transaction.commit();
                            if (count % 5 == 0) {
                                showCount(RccCal_Activity.this);
                                count = 0;

                            }


                        } else {

                            return;
                        }


                    }else
                        flag=false;

            }


        });


        s1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                TextView cancel, ok;
                EditText value;

                Spinner type, temp_coff, band_count;
                TextView ttc;
                String[] bandcolors;
                Integer[] colors;
                String[] temp_coeff;
                Integer[] temp_coeff_Color;

                // Each click builds a fresh dialog with fresh views and listeners, but bandcolor,
                // temp_index and position keep their values from any earlier dialog until these
                // spinners report a selection.
                Dialog dialog = new Dialog(RccCal_Activity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable: back presses and outside taps leave it open, so it closes only
                // through cancel or a valid OK.
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.dialog);
                dialog.setTitle("Search Resistor");
                // Labels pair index by index with colors, 11 entries each; bandcolor 0 is Brown
                // ±1% and 10 is None ±20%. Both arrays must keep the same length and order.
                bandcolors = new String[]{"Brown\n" + '\u00B1' + "1%", "Red\n" + '\u00B1' + "2%", "Orange\n" + '\u00B1' + "0.05%", "Yellow\n" + '\u00B1' + "0.02%", "Green\n" + '\u00B1' + "0.5%", "Blue\n" + '\u00B1' + "0.25%", "Violet\n" + '\u00B1' + "0.1%", "Grey\n" + '\u00B1' + "0.01%", "Gold\n" + '\u00B1' + "5%", "Silver\n" + '\u00B1' + "10%", "None\n" + '\u00B1' + "20%"};
                // Nine labels, matching temp_coeff_Color index by index; temp_index is a position
                // in this list.
                temp_coeff = new String[]{"Black\n250ppm/" + '\u00B0' + "C", "Brown\n100ppm/" + '\u00B0' + "C", "Red\n50ppm/" + '\u00B0' + "C", "Orange\n15ppm/" + '\u00B0' + "C", "Yellow\n25ppm/" + '\u00B0' + "C", "Green\n20ppm/" + '\u00B0' + "C", "Blue\n10ppm/" + '\u00B0' + "C", "Violet\n5ppm/" + '\u00B0' + "C", "Grey\n1ppm/" + '\u00B0' + "C"};
                colors = new Integer[]{R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.gold, R.color.silver, R.color.white};
                temp_coeff_Color = new Integer[]{R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey};


                cancel = dialog.findViewById(R.id.cancel);
                ok = dialog.findViewById(R.id.ok);
                value = dialog.findViewById(R.id.value);

                type = dialog.findViewById(R.id.types);
                band_count = (Spinner) dialog.findViewById(R.id.ban);
                ttc = dialog.findViewById(R.id.ttc);
                temp_coff = (Spinner) dialog.findViewById(R.id.tc);
                band_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        String selected = adapterView.getItemAtPosition(i).toString();

                        // The same index is later passed to bands.setSelection, so this spinner
                        // and the bands spinner must list band counts in the same order.
                        position = i;

                        // the temperature coefficient only applies to 6 bands
                        if (i == 1) {
                            // Index 1 is the five-band choice; index 0, below, hides the same two
                            // views for four bands.
                            ttc.setVisibility(View.GONE);
                            temp_coff.setVisibility(View.GONE);
                        } else if (i == 2) {
                            ttc.setVisibility(View.VISIBLE);
                            temp_coff.setVisibility(View.VISIBLE);
                        } else if (i == 0) {
                            ttc.setVisibility(View.GONE);
                            temp_coff.setVisibility(View.GONE);
                        } else
                            return;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                ColorSpinnerAdapter fadapter = new ColorSpinnerAdapter(RccCal_Activity.this, colors, bandcolors);
                type.setAdapter(fadapter);
                ColorSpinnerAdapter radapter = new ColorSpinnerAdapter(RccCal_Activity.this, temp_coeff_Color, temp_coeff);
                temp_coff.setAdapter(radapter);

                // Cancel builds no fragment, but spinner choices already copied into the fields
                // stay set.
                cancel.setOnClickListener(new DismissDialogListener(dialog));


                type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {


                        // Only the index is stored; the fragments receive it, not the label text.
                        bandcolor = pos;


                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });


                temp_coff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {


                        temp_index = pos;


                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });


                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Text is trimmed first, so input of only spaces counts as empty.
                        if ((value.getText().toString().trim().length()) == 0) {

                            Toast.makeText(RccCal_Activity.this, "Please enter value", Toast.LENGTH_SHORT).show();

                        } else {
                            int res;
                            try {
                                // Example: " 470 " trims to "470" and gives res 470; "4.7" or
                                // "4k7" throws and is handled below.
                                res = Integer.parseInt(value.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                // Not a whole number, or too large for an int: the dialog stays
                                // open, as for an empty value.
                                Toast.makeText(RccCal_Activity.this, "Please enter a valid value", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Keeps the bands spinner in step with the dialog choice. flag stops
                            // its listener from replacing the fragment built below; an unchanged
                            // selection calls no listener, so flag is set only for a change.
                            flag = bands.getSelectedItemPosition() != position;
                            bands.setSelection(position);


                            // A position outside 0 to 2 builds no fragment, yet the dialog is
                            // still dismissed.
                            if (position == 0) {
                                Fragment fr = new FourBandFragment();
                                FragmentManager fm = getSupportFragmentManager();
                                BackStackRecord transaction =  new BackStackRecord(fm);

                               // Four- and five-band fragments get the tolerance colour index and
                               // the value.
                               transaction.replace(R.id.containr, FourBandFragment.newInstance(bandcolor,res), fr.getTag());
                                transaction.commit();


                            } else if (position == 1) {

                                Fragment fr = new ResistorCalculatorFragment();
                                FragmentManager fm = getSupportFragmentManager();
                                BackStackRecord transaction =  new BackStackRecord(fm);
                                 transaction.replace(R.id.containr, ResistorCalculatorFragment.newInstance(bandcolor,res), fr.getTag());
                                transaction.commit();

                            } else if (position == 2) {
                                Fragment fr = new ResistorBandFragment();
                               FragmentManager fm = getSupportFragmentManager();
                                BackStackRecord transaction =
                            new BackStackRecord(fm);
                                // The six-band path is the only one that passes temp_index,
                                // matching the spinner shown only for that choice.
                                transaction.replace(R.id.containr, ResistorBandFragment.newInstance(bandcolor,temp_index,res), fr.getTag());
                                transaction.commit();

                            }
                            // Reached only with a value that parses. Empty or unparsable input
                            // keeps the dialog open and shows a toast instead.
                            dialog.dismiss();

                        }

                    }
                });
                // show runs after all listeners are set, so the first spinner callbacks find them
                // in place.
                dialog.show();
            }
        });




    }

    /**
     * Static and given the activity, so it can read count from an anonymous listener.
     */
    public static void showCount(RccCal_Activity activity) {
        Toast.makeText(activity, "count is" + activity.count, Toast.LENGTH_SHORT).show();
    }


    }
