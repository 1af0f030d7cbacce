/*
 * Fills a RecyclerView with one item_card view per element of items and gives every view the same
 * click handler. drawnCard is an index into items, fixed when the adapter is made. On a tap the
 * adapter looks up the Card at drawnCard and passes its index, type and description to the
 * CardListener. Which card the user taps does not change the result.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.playclarity.R;

import app.dice.main.model.Card;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * The elements are cast to Card on click, and drawnCard must be below items.size() or the
     * lookup throws.
     */
    public List items;
    public int drawnCard, category;
    public Context context;
    public CardAdapter.CardListener listener;

    public CardAdapter(Context context, List items, int drawnCard, int category, CardAdapter.CardListener listener) {
        this.items = items;
        this.context = context;
        this.drawnCard = drawnCard;
        this.category = category;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view to the parent itself.
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false));
    }

    /** Every card shows its back; a tap on any of them draws the card picked beforehand. */
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.image.setOnClickListener(view -> {
            // The bound position is ignored, so every card reads items at drawnCard. For example,
            // with drawnCard 3 a tap on card 0 still shows the fourth Card.
            Card card = (Card) items.get(drawnCard);
            listener.showResult(drawnCard, card.type, card.description);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface CardListener {
        /**
         * position receives drawnCard, not the position of the tapped view.
         */
        void showResult(int position, String type, String description);
    }
}
