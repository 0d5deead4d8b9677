/*
 * Reads both saved values to set up its controls, then writes each change back through SharedPref
 * at once. Nothing is applied to this screen itself; leaving by Back restarts the home screen so
 * the new values take effect.
 */
package com.BelnoTec.TalkingHuanMobileClue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.BelnoTec.TalkingHuanMobileClue.R;
import com.BelnoTec.TalkingHuanMobileClue.helper.SharedPref;

/**
 * Dark mode and text size, both saved through SharedPref. The text size is saved under "font",
 * in percent of the normal size, and applied by FontControle.
 */
public class Settings extends AppCompatActivity {

    private SharedPref sharedpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new SharedPref(this);
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat darkSwitch = findViewById(R.id.darkSwitch);
        // The saved state is set before the listener is attached, so restoring it does not write
        // it back.
        darkSwitch.setChecked(sharedpref.loadNightModeState());
        darkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedpref.setNightModeState(isChecked);
            }
        });

        RadioGroup textSize = findViewById(R.id.textSizeGroup);
        // Each size button carries its percent as a string tag. With nothing saved LoadInt gives
        // -1, no tag "-1" matches, and no button starts checked.
        RadioButton saved = textSize.findViewWithTag(String.valueOf(sharedpref.LoadInt("font")));
        if (saved != null) {
            saved.setChecked(true);
        }
        textSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton chosen = group.findViewById(checkedId);
                // The tag must parse as an int, or this throws NumberFormatException; for example
                // a tag "130" is saved as 130, which FontControle later turns into a font scale of
                // 1.3.
                sharedpref.SaveInt("font", Integer.parseInt((String) chosen.getTag()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The home screen below was built with the old theme and text size, so it is built again.
        Intent intent = new Intent(Settings.this, MainActivity.class);
        // With CLEAR_TOP and no SINGLE_TOP flag, an existing MainActivity in the task is finished
        // and created anew instead of being reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
