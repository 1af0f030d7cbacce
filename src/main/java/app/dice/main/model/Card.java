/*
 * One deck entry as Gson fills it; missing fields stay null.
 */
package app.dice.main.model;

public class Card {
    public String type;
    public String description;
}
