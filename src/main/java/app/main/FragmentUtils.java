package app.main;

import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvizo.playclarity.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FragmentUtils {

    /** The fonts of the drawn card's titles, under assets/fonts. */
    public enum FontName {
        NIZZAREGULAR_FONT("fonts/nizzaregular.ttf"),
        PRIORISERIFOTREGULAR_FONT("fonts/prioriserifotregular.ttf"),
        FURIOUS_STYLES_FONT("fonts/furiousstyles.ttf"),
        PERSEUS_FONT("fonts/perseus.ttf"),
        EUROSTI_FONT("fonts/eurosti.ttf");

        public final String path;

        FontName(String path) {
            this.path = path;
        }
    }

    /** Shows the fragment in place of the container's content; back returns to the one before. */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Shows the fragment in place of the container's content, without a back stack entry. */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    public static void clearBackStack(FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Die number 1-6 to its category name, in PrefKeys' order; null for any other number. */
    public static String getCategoryName(int diceNumber) {
        switch (diceNumber) {
            case 1:
                return PrefKeys.mental;
            case 2:
                return PrefKeys.emotional;
            case 3:
                return PrefKeys.spiritual;
            case 4:
                return PrefKeys.physical;
            case 5:
                return PrefKeys.past;
            case 6:
                return PrefKeys.future;
        }
        return null;
    }

    public static int getCategoryColor(int diceNumber) {
        switch (diceNumber) {
            case 1:
                return R.color.mental;
            case 2:
                return R.color.emotional;
            case 3:
                return R.color.spiritual;
            case 4:
                return R.color.physical;
            case 5:
                return R.color.past;
            default:
                return R.color.future;
        }
    }

    public static Typeface getTypeface(Context context, FontName fontName) {
        return Typeface.createFromAsset(context.getAssets(), fontName.path);
    }

    /** The card deck asset as text, or null where it can't be read. */
    public static String loadJson(Context context) {
        try (InputStream in = context.getAssets().open("cards.json")) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** The pager's last page index; null while it has no adapter. */
    public static Integer getLastIndex(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? null : adapter.getCount() - 1;
    }
}
