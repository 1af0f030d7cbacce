package app.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import b.q.a.D;

import com.renvizo.playclarity.R;

import java.util.List;

public class CardAdapter extends D.a_2<CardAdapter.CardViewHolder> {
    public List items;
    public int itemWidth, itemHeight;
    public Context context;
    public CardAdapter.CardListener listener;

    public CardAdapter(Context context, List items, int itemWidth, int itemHeight, CardAdapter.CardListener listener) {
        this.items = items;
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.listener = listener;
    }

    @Override
    public int a() {
        return items.size();
    }

    public class CardViewHolder extends D.x {
        public ImageView image;
        public CardViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    public interface CardListener {}
}
