/*
 * Shows the Dictionary screen, a scrolling list of electrical terms with their definitions plus a
 * banner ad. onCreate runs everything in order: it inflates the layout and sets the action bar,
 * builds and loads a banner AdView into the banner container, and fills the public terms list with
 * hard-coded title and definition pairs. It then attaches a TermAdapter built on that list to the
 * RecyclerView and plays a fall-down layout animation. onOptionsItemSelected makes the action-bar
 * up arrow act like the back button.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.adapters.TermAdapter;

public class TermActivity extends AppCompatActivity {

    /**
     * Starts empty and is filled only inside onCreate. It keeps insertion order with no sorting or
     * duplicate check, so every onCreate call on the same instance would append the whole set
     * again.
     */
    public ArrayList<Term> terms = new ArrayList<Term>();
    /**
     * Set in onCreate from R.id.recyclerView and used afterwards for the adapter, the animation
     * and the refresh.
     */
    public RecyclerView recyclerView ;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        getSupportActionBar().setTitle("Dictionary");
        // Logs the list size before any entry is added, so on a fresh activity it prints 0.
        Log.e("Size of list onCreate: ",""+ terms.size());
        // Shows the up arrow whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         recyclerView = findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager makes the entries stack one per row in a single scrolling
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The ad is created in code rather than in the layout, so the layout only supplies this
        // empty LinearLayout to hold it.
        LinearLayout mAdContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The banner's ad unit id comes from a string resource, so it can change without touching
        // this code.
        String MY_AD_UNIT_ID = this.getString(R.string.admob_banner_id_home);

        // Clearing the container first means it holds exactly one AdView after this block, even if
        // it already had children.
        mAdContainer.removeAllViews();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView (this);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(MY_AD_UNIT_ID);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // loadAd starts the request and returns at once; adding the view to the container below
        // does not wait for the ad to arrive.
        adView.loadAd(adRequest);
        mAdContainer.addView(adView);


        // The adapter is created from the list before any entry has been added to it.
        TermAdapter adapter = new TermAdapter(terms);




        terms.add(new Term("AC","\u2014 No you electrician is not talking about your air conditioner. Alternating Current, the standard type of electricity found in your home or office. This is not the same as DC current which you will find in batteries for example."));
        terms.add(new Term("Volts","\u2014 Volts are used with numbers to describe the force of the current. Different countries for example have different voltage, and this is why you need to use items to convert this force when you are charging your mobile phone when travelling for example."));
        terms.add(new Term("Amp","\u2014 Amp is short for Amperage. This is a measurement for the number of electrons flowing through the circuit, versus the force of which they are flowing."));
        terms.add(new Term("Ohms","\u2014 This is a measurement for the amount of resistance in a circuit. Resistance in the circuit is also used to create heat and light, and so it not always a bad thing."));
        terms.add(new Term("Circuit","\u2014 An electrical circuit is one loop of electrical flow. For example your lighting is on one electrical circuit, and you air conditioning is on another. Electricity only powers when it is flowing and requires a completed circuit. When you get an electrical shock, you actually complete the circuit, and this is why those men who work on those high power lines to do not get a shock. Electricity will try and head towards the earth if it has nowhere to go, and that could be you. A short circuit is when electricity is not completing the normal full circuit that was created, say by two bare wires touching together somewhere they are not supposed to be. Water between two wires could cause a circuit to short out."));
        terms.add(new Term("Service Box","\u2014 This is the main electrical panel which holds all the fuses, and more modern circuit breakers and distributes electricity evenly through your home. Every circuit in your home should start and end here. This is also called the service panel or fuse box, although modern ones don\u2019t actually contain fuses any more."));
        // This informal "Circuit Breaker" entry stays in the list beside the formal glossary entry
        // of the same title further down, so that title appears twice.
        terms.add(new Term("Circuit Breaker","\u2014 This is the modern equivalent of a fuse. This device will automatically cut the flow of electricity through a circuit when there is an excess amount of electricity flowing through the circuit. Fuses need to be replaced, where the circuit breaker just needs to be switched back on."));
        terms.add(new Term("Alternating Current (AC)\u00a0", "\u00a0\u2014\u00a0An electric current that reverses its direction many times a second at regular intervals."));
        terms.add(new Term("Ammeter","\u2014\u00a0An instrument for measuring the flow of electrical current in amperes. Ammeters are always connected in series with the circuit to be tested."));
        terms.add(new Term("Ampacity\u00a0","\u2014\u00a0The maximum amount of electric current a conductor or device can carry before sustaining immediate or progressive deterioration."));
        // The definition carries its own worked number: 5 amperes for 20 hours gives 5 × 20 = 100
        // ampere-hours.
        terms.add(new Term("Ampere-Hour (Ah)\u00a0","\u2014\u00a0A unit of measure for battery capacity. It is obtained by multiplying the current (in amperes) by the time (in hours) during which current flows. For example, a battery which provides 5 amperes for 20 hours is said to deliver 100 ampere - hours."));
        terms.add(new Term("Ampere (A)","\u00a0\u2014\u00a0A unit of measure for the intensity of an electric current flowing in a circuit. One ampere is equal to a current flow of one coulomb per second."));
        terms.add(new Term("Apparent Power","\u2014\u00a0Measured in volt-ampers (VA). Apparent power is the product of the rms voltage and the rms current."));
        terms.add(new Term("Armature\u00a0","\u00a0\u2014\u00a0The movable part of a generator or motor. It is made up of conductors which rotate through a magnetic field to provide voltage or force by electromagnetic induction. The pivoted points in generator regulators are also called armatures."));
        terms.add(new Term("Capacitance\u00a0","\u2014\u00a0The ability of a body to store an electrical charge. Measured in farads as the ratio of the electric charge of the object (Q, measured in coulombs) to the voltage across the object (V, measured in volts)."));
        terms.add(new Term("Capacitor\u00a0","\u00a0\u2014\u00a0A device used to store an electric charge, consisting of one or more pairs of conductors separated by an insulator. Commonly used for filtering out voltage spikes."));
        terms.add(new Term("Circuit\u00a0","\u2014\u00a0A closed path in which electrons from a voltage or current source flow. Circuits can be in series, parallel, or in any combination of the two."));
        terms.add(new Term("Circuit Breaker","\u2014\u00a0An automatic device for stopping the flow of current in an electric circuit. To restore service, the circuit breaker must be reset (closed) after correcting the cause of the overload or failure. Circuit breakers are used in conjunction with protective relays to protect circuits from faults."));
        terms.add(new Term("Conductor\u00a0","\u2014\u00a0Any material where electric current can flow freely. Conductive materials, such as metals, have a relatively low resistance. Copper and aluminum wire are the most common conductors."));
        terms.add(new Term("Corona\u00a0", "\u2014\u00a0A corona discharge is an electrical discharge brought on by the ionization of a fluid such as air surrounding a conductor that is electrically charged. Spontaneous corona discharges occur naturally in high-voltage systems unless care is taken to limit the electric field strength."));
        terms.add(new Term("Current (I)","\u00a0\u2014\u00a0The flow of an electric charge through a conductor. An electric current can be compared to the flow of water in a pipe. Measured in amperes."));
        terms.add(new Term("Cycle\u00a0","\u2014\u00a0The change in an alternating electrical sine wave from zero to a positive peak to zero to a negative peak and back to zero.\u00a0See Frequency."));
        terms.add(new Term("Demand\u00a0","\u2014\u00a0The average value of power or related quantity over a specified period of time."));
        terms.add(new Term("Dielectric constant", "\u2014\u00a0A quantity measuring the ability of a substance to store electrical energy in an electric field."));
        terms.add(new Term("Dielectric strength", "\u2014\u00a0The maximum electric field that a pure material can withstand under ideal conditions without breaking down (i.e., without experiencing failure of its insulating properties)."));
        terms.add(new Term("Diode\u00a0","\u2014\u00a0A semiconductor device with two terminals, typically allowing the flow of current in one direction only. Diodes allow current to flow when the anode is positive in relation to the cathode."));
        terms.add(new Term("Direct Current (DC)", "\u2014\u00a0An electric current that flows in only one direction."));
        terms.add(new Term("Electrolyte\u00a0","\u2014\u00a0Any substance which, in solution, is dissociated into ions and is thus made capable of conducting an electrical current. The sulfuric acid - water solution in a storage battery is an electrolyte."));
        terms.add(new Term("Electromotive Force", "\u2014\u00a0(EMF) A difference in potential that tends to give rise to an electric current. Measured in volts."));
        terms.add(new Term("Electron\u00a0", "\u2014\u00a0A tiny particle which rotates around the nucleus of an atom. It has a negative charge of electricity."));
        terms.add(new Term("Farad\u00a0","\u2014\u00a0A unit of measure for capacitance. One farad is equal to one coulomb per volt."));
        terms.add(new Term("Electron theory","\u00a0\u2014\u00a0The theory which explains the nature of electricity and the exchange of free electrons between atoms of a conductor. It is also used as one theory to explain direction of current flow in a circuit."));
        // Worked example in the text: 1 cycle per second is 1 Hz, and 60 cycles per second is 60
        // Hz.
        terms.add(new Term("Frequency\u00a0","\u2014\u00a0The number of cycles per second. Measured in Hertz. If a current completes one cycle per second, then the frequency is 1 Hz; 60 cycles per second equals 60 Hz."));
        terms.add(new Term("Fuse\u00a0","\u2014\u00a0A circuit interrupting device consisting of a strip of wire that melts and breaks an electric circuit if the current exceeds a safe level. To restore service, the fuse must be replaced using a similar fuse with the same size and rating after correcting the cause of failure."));
        terms.add(new Term("Generator\u00a0","\u2014\u00a0A device which converts mechanical energy into electrical energy."));
        terms.add(new Term("Ground\u00a0","\u2014\u00a0The reference point in an electrical circuit from which voltages are measured, a common return path for electric current, or a direct physical connection to the Earth."));
        terms.add(new Term("Henry\u00a0","\u00a0\u2014\u00a0A unit of measure for inductance. If the rate of change of current in a circuit is one ampere per second and the resulting electromotive force is one volt, then the inductance of the circuit is one henry."));
        terms.add(new Term("Hertz\u00a0","\u00a0\u2014\u00a0A unit of measure for frequency. Replacing the earlier term of cycle per second (cps)."));
        terms.add(new Term("Inductance\u00a0","\u2014\u00a0The property of a conductor by which a change in current flowing through it induces (creates) a voltage (electromotive force) in both the conductor itself (self-inductance) and in any nearby conductors (mutual inductance). Measured in henry (H)."));
        terms.add(new Term("Inductor\u00a0","\u2014\u00a0A coil of wire wrapped around an iron core. The inductance is directly proportional to the number of turns in the coil."));
        terms.add(new Term("Insulator\u00a0","\u00a0\u2014\u00a0Any material where electric current does not flow freely. Insulative materials, such as glass, rubber, air, and many plastics have a relatively high resistance. Insulators protect equipment and life from electric shock."));
        terms.add(new Term("Inverter\u00a0","\u2014\u00a0An apparatus that converts direct current into alternating current."));
        terms.add(new Term("Kilowatt-hour Meter","\u2014\u00a0A device used to measure electrical energy use."));
        terms.add(new Term("Kilowatt (kW)", "\u2014\u00a0Equal to 1000 watts."));
        terms.add(new Term("Load\u00a0","\u2014\u00a0Anything which consumes electrical energy, such as lights, transformers, heaters and electric motors."));
        terms.add(new Term("Mutual Induction","\u2014\u00a0Occurs when changing current in one coil induces voltage in a second coil."));
        terms.add(new Term("Ohm\u00a0","\u2014\u00a0(\u2126) A unit of measure of resistance. One ohm is equivilant to the resistance in a circuit transmitting a current of one ampere when subjected to a potential difference of one volt."));
        terms.add(new Term("Ohm's Law","\u00a0\u2014\u00a0The mathematical equation that explains the relationship between current, voltage, and resistance (V=IR)."));
        terms.add(new Term("Ohmmeter\u00a0","\u2014\u00a0An instrument for measuring the resistance in ohms of an electrical circuit."));
        terms.add(new Term("Open Circuit","\u2014\u00a0An open or open circuit occurs when a circuit is broken, such as by a broken wire or open switch, interrupting the flow of current through the circuit. It is analogous to a closed valve in a water system."));
        terms.add(new Term("Polarity\u00a0","\u2014\u00a0A collective term applied to the positive (+) and negative ( - ) ends of a magnet or electrical mechanism such as a coil or battery."));
        terms.add(new Term("Power\u00a0","\u2014\u00a0The rate at which electrical energy is transferred by an electric circuit. Measured in Watts."));
        terms.add(new Term("Power Factor","\u2014\u00a0The ratio of the actual electrical power dissipated by an AC circuit to the product of the r.m.s. values of current and voltage. The difference between the two is caused by reactance in the circuit and represents power that does no useful work."));
        terms.add(new Term("Protective Relay","\u2014\u00a0A relay device designed to trip a circuit breaker when a fault is detected."));
        terms.add(new Term("Rectifier\u00a0","\u2014\u00a0An electrical device that converts an alternating current into a direct one by allowing a current to flow through it in one direction only."));
        terms.add(new Term("Relay\u00a0","\u2014\u00a0An electrical coil switch that uses a small current to control a much larger current."));
        terms.add(new Term("Reluctance\u00a0","\u2014\u00a0The resistance that a magnetic circuit offers to lines of force in a magnetic field."));
        terms.add(new Term("Resistance\u00a0","\u2014\u00a0The opposition to the passage of an electric current. Electrical resistance can be compared to the friction experienced by water when flowing through a pipe. Measured in ohms."));
        terms.add(new Term("Resistor\u00a0","\u00a0\u2014\u00a0A device usually made of wire or carbon which presents a resistance to current flow."));
        terms.add(new Term("Rotor\u00a0","\u00a0\u2014\u00a0The rotating part of an electrical machine such as a generator, motor, or alternator."));
        terms.add(new Term("Self Induction","\u00a0\u2014\u00a0Voltage which occurs in a coil when there is a change of current."));
        terms.add(new Term("Semiconductor\u00a0","\u2014\u00a0A solid substance that has a conductivity between that of an insulator and that of most metals, either due to the addition of an impurity or because of temperature effects. Devices made of semiconductors, notably silicon, are essential components of most electronic circuits."));
        terms.add(new Term("Series-Parallel Circuit\u00a0","\u2014\u00a0A circuit in which some of the circuit components are connected in series and others are connected in parallel."));
        terms.add(new Term("Series Circuit","\u00a0\u2014\u00a0A circuit in which there is only one path for electricity to flow. All of the current in the circuit must flow through all of the loads."));
        terms.add(new Term("Service\u00a0","\u2014\u00a0The conductors and equipment used to deliver energy from the electrical supply system to the system being served."));
        terms.add(new Term("Transistor\u00a0","\u2014\u00a0A semiconductor device with three connections, capable of amplification in addition to rectification."));
        terms.add(new Term("Volt (V)\u00a0","\u2014\u00a0A unit measure of voltage. One volt is equal to the difference of potential that would drive one ampere of current against one ohm resistance."));
        terms.add(new Term("Voltage\u00a0","\u2014\u00a0An electromotive force or pressure that causes electrons to flow and can be compared to water pressure which causes water to flow in a pipe. Measured in volts."));
        terms.add(new Term("Voltmeter\u00a0","\u2014\u00a0An instrument for measuring the force in volts of an electrical current. This is the difference of potential (voltage) between different points in an electrical circuit. Voltmeters have a high internal resistance are connected across (parallel to) the points where voltage is to be measured."));
        // One watt here is 1 volt × 1 ampere, matching the Power entry's unit.
        terms.add(new Term("Watt (W)","\u2014\u00a0A unit of electrical power. One watt is equivalent to one joule per second, corresponding to the power in an electric circuit in which the potential difference is one volt and the current one ampere."));
        terms.add(new Term("Wattmeter\u00a0","\u00a0\u2014\u00a0The wattmeter is an instrument for measuring the electric power (or the supply rate of electrical energy) in watts of any given circuit."));
        terms.add(new Term("Waveform\u00a0","\u2014\u00a0A graphical representation ofelectrical cycles which shows the amount of variation in amplitude over some period of time."));
        // The adapter is attached only after the list is filled, so the first layout pass sees all
        // entries.
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // The animation is loaded from R.anim.layout_animation_fall_down with the RecyclerView's
        // own context.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        // Setting the controller only registers it; nothing animates until a layout is scheduled
        // below.
        recyclerView.setLayoutAnimation(controller);
        // notifyDataSetChanged forces the adapter to rebind all rows, and scheduleLayoutAnimation
        // then makes the next layout pass run the fall-down animation on those rows.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
// app icon in action bar clicked; go home
                onBackPressed();
                // onBackPressed is used instead of starting a parent activity, so the up arrow
                // returns to whatever screen opened this one, exactly as the system back button
                // would.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
