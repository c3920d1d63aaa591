/*
 * Displays Term entries as a title and a colored description, cutting long descriptions short with
 * a " more..." tail, and opens the full term on tap through TermClickListener. Each bind also
 * plays an entry animation chosen by comparing the bound position with lastPosition, the position
 * of the previous bind. This gives each row a direction that follows the scroll.
 */
package app.adapters;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;

import java.util.ArrayList;
import java.util.List;

import com.ixnetro.electricalcalculations.Activities.Term;

public final class TermAdapter extends RecyclerView.Adapter {

    public List<Term> items;
    /**
     * Position of the most recent bind; starts at 0.
     */
    public int lastPosition = 0;

    public TermAdapter(List<Term> items) {
        this.items = items;
        new ArrayList<>(this.items);
    }

    @NonNull
    @Override
    public final TermViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.term_item_layout, parent, false);
        return new TermViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TermViewHolder termViewHolder = (TermViewHolder) holder;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss1;
        String moreText = " more...";

        termViewHolder.titleView.setText(items.get(position).title.toString());

        // A description of exactly 220 characters also takes this branch: substring(0, 220) is
        // then the whole text, and " more..." is still appended.
        if (items.get(position).description.toString().length() >= 220) {
            // Only the first 220 characters are kept, so a 500-character description shows
            // characters 0 to 219 followed by the tail.
            String des = items.get(position).description.toString().substring(0, 220);

            ss1 = new SpannableString(des);
            ss1.setSpan(new ForegroundColorSpan(termViewHolder.titleView.getContext().getResources().getColor(R.color.term_text)), 0, des.length(), 0);
            ssb.append(ss1);

            ss1 = new SpannableString(moreText);
            // The tail gets the rating color so it stands apart from the term_text color of the
            // description.
            ss1.setSpan(new ForegroundColorSpan(termViewHolder.titleView.getContext().getResources().getColor(R.color.rating)), 0, moreText.length(), 0);
            ssb.append(ss1);

            termViewHolder.descriptionView.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            // Shorter descriptions are shown in full, with the same term_text color span and no
            // tail.
            String des = items.get(position).description.toString();

            ss1 = new SpannableString(des);
            ss1.setSpan(new ForegroundColorSpan(termViewHolder.titleView.getContext().getResources().getColor(R.color.term_text)), 0, des.length(), 0);
            ssb.append(ss1);

            termViewHolder.descriptionView.setText(ssb, TextView.BufferType.NORMAL);
        }
        holder.itemView.setOnClickListener(new TermClickListener(this, position));
        // Binding a higher position than the last uses up_from_bottom, otherwise down_from_top;
        // the first bind at position 0 gets down_from_top because 0 > 0 is false, while binding 5
        // after 4 gives up_from_bottom.
        Animation animation = AnimationUtils.loadAnimation(
                holder.itemView.getContext(),
                (position > lastPosition)
                        ? R.anim.up_from_bottom
                        : R.anim.down_from_top
        );
        holder.itemView.startAnimation(animation);
        // Updated after the animation is chosen so that the next bind compares against this one.
        lastPosition = position;
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class TermViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;

        public TermViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
        }
    }
}
