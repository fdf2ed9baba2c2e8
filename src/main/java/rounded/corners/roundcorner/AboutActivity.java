package rounded.corners.roundcorner;

import androidx.appcompat.app.AppCompatActivity;

/** About screen of the rounded screen corners feature, with a button to rate the app in the store. */
public class AboutActivity extends AppCompatActivity {
}
