package ralvonix.myphoto.adapters;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import ralvonix.myphoto.activity.Change_Fonts1;
import ralvonix.myphoto.classes.DataModel;

/**
 * TextFontsAdapter for Change_Fonts1: a tapped cell sets its font on Change_Fonts1's preview text.
 */
public class TextFontsAdapter1 extends TextFontsAdapter {

    public TextFontsAdapter1(ArrayList<DataModel> arrayList, Context context) {
        super(arrayList, context);
    }

    @Override
    TextView previewText() {
        return Change_Fonts1.Txt_FontChanger;
    }
}
