/*
 * Fills a grid with one cell per DataModel font asset, each cell showing the file name drawn in
 * that font. onBindViewHolder loads the Typeface from assets, sets it on the cell and installs a
 * click listener that puts the same Typeface on whatever previewText() returns, a static TextView
 * field of a font screen. A subclass changes which screen's preview a tap reaches by overriding
 * previewText().
 */
package ralvonix.myphoto.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ralvonix.myphoto.R;
import ralvonix.myphoto.activity.Change_Fonts;
import ralvonix.myphoto.classes.DataModel;

/**
 * One cell per font file, its name set in that font; tapping a cell sets the font on
 * Change_Fonts' preview text.
 */
public class TextFontsAdapter extends RecyclerView.Adapter<TextFontsAdapter.ViewHolder> {

    ArrayList<DataModel> arrayList;
    Context context;

    public TextFontsAdapter(ArrayList<DataModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.font_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel dataModel = arrayList.get(position);
        // A Typeface is created from the asset on every bind, so a cell scrolled back into view
        // loads the file again; the cell and its listener share this one instance.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), dataModel.getAssetPath());
        holder.Txt_FontName.setText(dataModel.getFileName());
        holder.Txt_FontName.setTypeface(typeface);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // previewText() is read when the tap happens, not when the cell is bound, so it
                // uses whatever the static field holds at that moment.
                previewText().setTypeface(typeface);
            }
        });
    }

    /**
     * The preview text that a tapped cell sets its font on.
     */
    TextView previewText() {
        return Change_Fonts.Txt_FontChanger;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView Txt_FontName;

        ViewHolder(View itemView) {
            super(itemView);
            Txt_FontName = itemView.findViewById(R.id.Txt_FontName);
        }
    }
}
