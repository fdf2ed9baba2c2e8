/*
 * Writes a compound button's new checked state into the owner's preferences under a fixed key,
 * using commit so the write finishes before the callback returns.
 */
package unnamed;

import android.widget.CompoundButton;

public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {

   public final String prefKey;
   public final PrefsOwner owner;

   public PrefCheckListener(PrefsOwner owner, String prefKey) {
      this.prefKey = prefKey;
      this.owner = owner;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.owner.prefs.edit().putBoolean(this.prefKey, isChecked).commit();
   }
}
