package rounded.corners.roundcorner;

import androidx.appcompat.app.AppCompatActivity;

/** Main screen of the rounded screen corners feature; its dialog points to the launcher in the store. */
public class MainActivity extends AppCompatActivity {
}
