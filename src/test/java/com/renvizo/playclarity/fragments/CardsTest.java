/*
 * Robolectric tests for the card flow. AppHost.start gives a running MainActivity, openCards opens
 * the card carousel for a category number, and the tests read the fragment on screen through
 * shown(activity). They scroll the carousel's RecyclerView through its ViewPagerLayoutManager and
 * tap a card to reach SevenResultFragment. They then follow its buttons to the dice, the start
 * screen or the EightFragment dialog, checking the stored result counter and back navigation on
 * the way.
 */
package com.renvizo.playclarity.fragments;

import static com.renvizo.playclarity.AppHost.click;
import static com.renvizo.playclarity.AppHost.openCards;
import static com.renvizo.playclarity.AppHost.prefs;
import static com.renvizo.playclarity.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.animateviewpager.ViewPagerLayoutManager;
import com.renvizo.playclarity.AppHost;
import com.renvizo.playclarity.MainActivity;
import com.renvizo.playclarity.R;

import app.dice.main.model.Card;
import app.main.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cards: the carousel, the drawn card, the end dialog and back. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = AppHost.start();
    }

    /**
     * Clicks the image of the first laid-out child of the carousel. The card then shown is the one
     * at seven.randomNumber, not necessarily the tapped one, which is why the result test reads
     * the card by that index.
     */
    SevenResultFragment drawCard(SevenFragment seven) {
        click(seven.recyclerView.getChildAt(0).findViewById(R.id.image));
        return (SevenResultFragment) shown(activity);
    }

    @Test
    public void theCarouselListsTheCategorysCardsAndScrolls() {
        SevenFragment seven = openCards(activity, 3);
        assertEquals(35, seven.adapter.getItemCount());
        assertEquals("Scenario 1", ((Card) seven.adapter.items.get(0)).type);
        assertTrue(seven.recyclerView.getChildCount() > 0);

        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) seven.recyclerView.getLayoutManager();
        // interval is the layout manager's spacing between pages in pixels, so scrolling by
        // exactly two intervals lands on position 2.
        seven.recyclerView.scrollBy(2 * layoutManager.interval, 0);
        assertEquals(2, layoutManager.getCurrentPosition());
    }

    @Test
    public void theLayoutManagerCentresTheNearestPageWithinTheDeck() {
        RecyclerView recyclerView = openCards(activity, 1).recyclerView;
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        int interval = layoutManager.interval;
        // At 7/5 of an interval the nearest page is 1, and the offset to centre it is interval
        // minus 7/5 interval. With interval 100, a scroll of 140 gives -40. A further fifth, 160
        // in all, passes the halfway mark to page 2, with offset 200 - 160 = 40.
        recyclerView.scrollBy(interval * 7 / 5, 0);
        assertEquals(1, layoutManager.getCurrentPosition());
        assertEquals(interval - interval * 7 / 5, layoutManager.getOffsetToCenter());
        recyclerView.scrollBy(interval / 5, 0);
        assertEquals(2, layoutManager.getCurrentPosition());
        assertEquals(2 * interval - interval * 8 / 5, layoutManager.getOffsetToCenter());

        // Overscrolling by 100 intervals clamps at the last of the 35 cards, index 34, with no
        // offset left to centre. Scrolling back the same distance clamps at 0.
        recyclerView.scrollBy(interval * 100, 0);
        assertEquals(34, layoutManager.getCurrentPosition());
        assertEquals(0, layoutManager.getOffsetToCenter());
        recyclerView.scrollBy(-interval * 100, 0);
        assertEquals(0, layoutManager.getCurrentPosition());
    }

    @Test
    public void aTapShowsTheDrawnCardAndCountsTheResult() {
        SevenFragment seven = openCards(activity, 3);
        SevenResultFragment result = drawCard(seven);
        Card card = (Card) seven.adapter.items.get(seven.randomNumber);
        assertEquals(PrefKeys.spiritual, result.tvTypeTitle.getText().toString());
        assertEquals(card.type, result.tvTitle.getText().toString());
        assertEquals(card.description, result.tvDesc.getText().toString());
        assertEquals(seven.randomNumber, result.imageIndex);
        // One draw from a fresh start leaves the stored result counter at 1.
        assertEquals(1, prefs(activity).getInt(PrefKeys.counter, 0));
    }

    @Test
    public void rollAgainOpensTheDiceUntilTheSeventhResult() {
        drawCard(openCards(activity, 2));
        click(activity.findViewById(R.id.btnRollAgain));
        assertTrue(shown(activity) instanceof TwoFragment);

        // With the counter set to 6 the next draw is the seventh result, and Roll Again then leads
        // to the start screen (OneFragment) instead of the dice (TwoFragment).
        prefs(activity).edit().putInt(PrefKeys.counter, 6).commit();
        drawCard(openCards(activity, 2));
        click(activity.findViewById(R.id.btnRollAgain));
        assertTrue(shown(activity) instanceof OneFragment);
    }

    EightFragment openEndDialog() {
        drawCard(openCards(activity, 4));
        click(activity.findViewById(R.id.btnContinue));
        // The end dialog is found by the tag "dialog" under which it is shown.
        EightFragment eight = (EightFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(eight.getDialog().isShowing());
        return eight;
    }

    @Test
    public void homeClosesTheEndDialogAndShowsTheStartScreen() {
        EightFragment eight = openEndDialog();
        click(eight.getDialog().findViewById(R.id.imageViewHome));
        assertFalse(eight.isAdded());
        assertTrue(shown(activity) instanceof OneFragment);
    }

    @Test
    public void theLinkOpensTheSiteOrSaysThatNoAppCan() {
        EightFragment eight = openEndDialog();
        View link = eight.getDialog().findViewById(R.id.imageViewUrl);
        click(link);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.cardgame.example/", view.getDataString());

        // checkActivities(true) makes Robolectric resolve started intents against installed
        // activities. The second click therefore finds no app for the view intent, and a toast is
        // shown instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(link);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    @Test
    public void backPopsAndOnTheStartScreenCloses() {
        // Continue pushes the dice screen onto the back stack. The first back pops it, and a back
        // on the start screen finishes the activity.
        click(activity.findViewById(R.id.btnContinue));
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof OneFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
