/*
 * Presents the files of the "fonts" asset folder in a three-column grid backed by
 * TextFontsAdapter1. onCreate looks up the views from the shared font layout, calls BindData to
 * fill the grid, then wires the back icon. BindData turns each asset file name into a DataModel
 * together with its folder and hands the list to the adapter. The static Txt_FontChanger points at
 * this screen's view from onCreate until onDestroy clears it.
 */
package ralvonix.myphoto.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import ralvonix.myphoto.R;
import ralvonix.myphoto.adapters.TextFontsAdapter1;
import ralvonix.myphoto.classes.DataModel;

public class Change_Fonts1 extends AppCompatActivity {


    RecyclerView font_recycler_view;
    ArrayList<DataModel> arrayList;
    /**
     * Static, so it can be reached without a reference to this activity; each onCreate reassigns
     * it and onDestroy clears it.
     */
    public static TextView Txt_FontChanger;
    ImageView img_Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change__fonts);

        Txt_FontChanger = findViewById(R.id.Txt_FontChanger);
        font_recycler_view = findViewById(R.id.font_recycler_view);
        img_Back = findViewById(R.id.img_Back);

        BindData("Fonts");

        img_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /***
     * Binds assets folder data to recyclerview
     * @Param Folder name
     */
    public void BindData(String folderName) {
        // Rebuilt per call so a repeated bind starts from an empty list.
        arrayList = new ArrayList<>();
        final AssetManager assets = getResources().getAssets();
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        // Any folder name other than "Fonts" falls through and binds nothing.
        switch (folderName) {

            case "Fonts":
                try {
                    font_recycler_view.setLayoutManager(gridLayoutManager);

                    try {
                        // Lowercasing maps "Fonts" to the case-sensitive asset folder "fonts".
                        String[] list = assets.list(folderName.toLowerCase());

                        // With a null listing no adapter is attached; an empty folder yields an
                        // adapter with no items.
                        if (list != null) {
                            for (String name : list) {

                                // Stores the folder and file name pair that identifies one font
                                // asset.
                                arrayList.add(new DataModel(folderName.toLowerCase(), name));

                            }

                            TextFontsAdapter1 textFontsAdapter = new TextFontsAdapter1(arrayList, this);
                            font_recycler_view.setAdapter(textFontsAdapter);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static view reference once this screen is gone.
        Txt_FontChanger = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
