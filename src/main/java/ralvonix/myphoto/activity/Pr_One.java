/*
 * First onboarding page and the gate that decides whether onboarding runs at all. It reads the
 * first-load flag from AppPrefs: "True" sends the user straight to FirstMainMenu, anything else
 * stores "False" and shows this page. Tapping the start area stores "True" and moves on to Pr_Two.
 */
package ralvonix.myphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ralvonix.myphoto.R;
import ralvonix.myphoto.util.AppPrefs;

public class Pr_One extends AppCompatActivity {

    AppPrefs objAppPrefs;

    RelativeLayout RL_prStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr__one);

        objAppPrefs = new AppPrefs(this);

        RL_prStart= findViewById(R.id.RL_prStart);
        RL_prStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing "True" as soon as onboarding starts means any later launch skips to the
                // menu, even if the user never reaches the last page.
                objAppPrefs.setFirstLoad("True");

                finish();
                startActivity(new Intent(Pr_One.this, Pr_Two.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });


        // equals is case-sensitive, so only the exact value "True" skips onboarding.
        if (objAppPrefs.getFirstLoad().equals("True"))
        {
            // Finishing first keeps this page off the back stack, so Back from the menu does not
            // return here.
            finish();
            startActivity(new Intent(Pr_One.this, FirstMainMenu.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
        else {
            objAppPrefs.setFirstLoad("False");
        }
    }
}
