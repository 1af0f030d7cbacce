package app.dice.main.model;

import java.util.List;

/** The card deck asset, read with Gson: one list of cards per category. */
public class CardDeck {
    public List<Card> action;
    public List<Card> motive;
    public List<Card> scenario;
    public List<Card> handhelditem;
    public List<Card> killer;
    public List<Card> physical;

    public List<Card> getCategoryTwoCards() {
        return motive;
    }
}
