/*
 * Builds the detail screen from its launching Intent alone. It picks the saved theme, applies the
 * saved text size and inflates the layout, then fills each view from one extra, so no state is
 * kept between launches.
 */
package com.BelnoTec.TalkingHuanMobileClue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BelnoTec.TalkingHuanMobileClue.R;
import com.BelnoTec.TalkingHuanMobileClue.helper.FontControle;
import com.BelnoTec.TalkingHuanMobileClue.helper.SharedPref;

/**
 * Shows one guide entry from the extras that MyAdapter and MainActivity put: its title (by
 * position in R.array.Name_item), its image, both text sections and the step images.
 */
public class Detail_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPref sharedpref = new SharedPref(this);
        // setTheme has to come before super.onCreate and setContentView so that the window and the
        // inflated views take the saved theme; a change of the switch shows only in activities
        // created afterwards.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        // The text size is applied before the views are inflated, so they take it.
        FontControle fontControle = new FontControle(this);
        fontControle.checked();
        setContentView(R.layout.activity_detail);

        Intent intent = getIntent();
        String[] Name_Item = getResources().getStringArray(R.array.Name_item);
        TextView title = findViewById(R.id.detailTitle);
        // A missing position extra defaults to 0, the first title, which is how SettingsTest can
        // launch this screen with no extras; a position outside Name_item's length throws
        // ArrayIndexOutOfBoundsException.
        title.setText(Name_Item[intent.getIntExtra("position", 0)]);
        ImageView image = findViewById(R.id.detailImage);
        image.setImageResource(intent.getIntExtra("imageId", 0));
        TextView step1 = findViewById(R.id.detailStep1);
        step1.setText(intent.getStringExtra("step1"));
        ImageView imagestep1 = findViewById(R.id.detailImageStep1);
        imagestep1.setImageResource(intent.getIntExtra("imagestep1", 0));
        TextView step2 = findViewById(R.id.detailStep2);
        step2.setText(intent.getStringExtra("step2"));
        ImageView imagestep2 = findViewById(R.id.detailImageStep2);
        imagestep2.setImageResource(intent.getIntExtra("imagestep2", 0));
    }
}
