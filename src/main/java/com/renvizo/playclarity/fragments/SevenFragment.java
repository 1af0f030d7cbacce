/*
 * Shows the cards of one category in a carousel and opens a result screen for the card the user
 * picks. onCreate reads the category from the PrefKeys.diceNumber argument. onCreateView then
 * parses the card deck from JSON, picks the list for that category, and gives it to CardAdapter
 * together with a random number and this fragment as listener. The adapter reports a choice
 * through showResult, which packs the category and the card into arguments for
 * SevenResultFragment.
 */
package com.renvizo.playclarity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renvizo.animateviewpager.CarouselLayoutManager;
import com.renvizo.playclarity.R;

import app.main.CardAdapter;
import app.pager.AutoSnapHelper;
import app.main.FragmentUtils;
import app.main.PrefKeys;
import app.dice.main.model.CardDeck;

import java.util.List;
import java.util.Random;

public class SevenFragment extends Fragment implements CardAdapter.CardListener {
    public static final String TAG = SevenFragment.class.getSimpleName();

    public ConstraintLayout bg;

    public RecyclerView recyclerView;
    public CardAdapter adapter;
    public Random random = new Random();

    /**
     * A value from 1 to 6 selects a deck list, and the field stays 0 when there are no arguments.
     */
    public int category;
    /**
     * Drawn again each time the view is created, then logged and handed to the adapter.
     */
    public int randomNumber;

    public SevenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_seven, container, false);
        ButterKnife.bind(this, view);

        recyclerView = view.findViewById(R.id.recycler);

        // The spacing is 10 dp converted to pixels and rounded to the nearest value, so at density
        // 2.75 it is (int)(27.5 + 0.5) = 28.
        recyclerView.setLayoutManager(new CarouselLayoutManager(getActivity(), (int) (10 * getActivity().getResources()
                .getDisplayMetrics().density + 0.5f)));
        new AutoSnapHelper().attachToRecyclerView(recyclerView);

        // nextInt(35) returns a value from 0 through 34 inclusive.
        randomNumber = random.nextInt(35);
        Log.d(TAG, "Random no.-" + randomNumber);

        bg.setBackgroundColor(ContextCompat.getColor(getActivity(), FragmentUtils.getCategoryColor(category)));

        String json = FragmentUtils.loadJson(getActivity());
        Gson gson = new Gson();
        CardDeck cards = gson.fromJson(json, CardDeck.class);

        List cardList = null;

        // Category 2 gets its list through a method, while the other categories read a field
        // directly. Any value outside 1 to 6 leaves cardList null for the adapter.
        switch (category) {
            case 1:
                cardList = cards.action;
                break;
            case 2:
                cardList = cards.getCategoryTwoCards();
                break;
            case 3:
                cardList = cards.scenario;
                break;
            case 4:
                cardList = cards.handhelditem;
                break;
            case 5:
                cardList = cards.killer;
                break;
            case 6:
                cardList = cards.physical;
                break;
        }

        adapter = new CardAdapter(getContext(), cardList, randomNumber, category, this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getInt(PrefKeys.diceNumber);
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public void showResult(int position, String type, String description) {
        Log.d(TAG, "@ " + position + "-" + type + "-" + description);
        System.gc();

        SevenResultFragment sevenResultFragment = new SevenResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PrefKeys.cardType, FragmentUtils.getCategoryName(category));
        bundle.putInt(PrefKeys.diceNumber, category);
        bundle.putInt(PrefKeys.cardNumber, position);
        bundle.putString(PrefKeys.cardTitle, type);
        bundle.putString(PrefKeys.cardDesc, description);
        sevenResultFragment.setArguments(bundle);

        FragmentUtils.showFragment(getFragmentManager(), sevenResultFragment, R.id.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy called");
        Runtime.getRuntime()
                .gc();
    }
}
