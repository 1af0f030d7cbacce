/*
 * Shared string keys for the app: the prefsName preferences file and the keys stored in it, card
 * and dice value keys, category names, and the product id skuSixTries. The billing listeners both
 * request skuSixTries and match purchases against it.
 */
package app.main;

public class PrefKeys {
    public static String diceNumber = "dice_number";
    public static String cardTitle = "card_title";
    public static String cardDesc = "card_desc";
    public static String cardType = "card_type";
    public static String cardNumber = "card_number";

    public static String mental = "mental";
    public static String emotional = "emotional";
    public static String spiritual = "spiritual";
    public static String physical = "physical";
    public static String past = "past";
    public static String future = "future";
    public static String prefsName = "playclarity_pref";
    public static String counter = "counter";
    /**
     * The purchase and restore listeners set this boolean to true once they find a matching
     * product.
     */
    public static String purchased = "purchased";
    public static String skuSixTries = "sku_playclarity_six_tries";
    public static String amazonStore = "amazon";
}
