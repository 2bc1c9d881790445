/*
 * Last onboarding page: Previous goes back to Pr_Two and Next stores the first-load flag and opens
 * FirstMainMenu. Each button finishes this page before starting the next one, so onboarding pages
 * do not pile up on the back stack.
 */
package ralvonix.myphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ralvonix.myphoto.R;
import ralvonix.myphoto.util.AppPrefs;

public class Pr_Three extends AppCompatActivity {

    AppPrefs appPrefs;

    ImageView Img_Previus,Img_Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr__three);

        appPrefs = new AppPrefs(this);

        Img_Previus= findViewById(R.id.Img_Previus);
        Img_Next= findViewById(R.id.Img_Next);


        Img_Previus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages finish themselves, so going back means starting a new Pr_Two rather than
                // returning to an old one.
                finish();
                startActivity(new Intent(Pr_Three.this, Pr_Two.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        Img_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "True" is the exact value Pr_One compares against to skip onboarding on later
                // launches.
                appPrefs.setFirstLoad("True");

                finish();
                // Opens the menu that ends onboarding, with the same slide animation the other
                // pages use.
                startActivity(new Intent(Pr_Three.this, FirstMainMenu.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }
}
