/*
 * Builds the edit-info screen from Compose functions that take an EditInfoActivity and read its
 * flags. Each function casts the og0 argument to tg0, passes a fixed key to S, and folds its
 * argument checks into the bit value n. It then either calls L() or emits its content.
 * EditInfoScreen hands two rz.C-wrapped lambdas to rp7.e, and ItemListDialog picks one of two
 * rp7.a layouts by whether the list is empty. IconOptionRow emits a row with one or two labelled
 * flags, and ResPickIcon wraps a lambda in j64.a. Each function ends by storing, on the mc3
 * returned by r(), a block that holds its own arguments and n.
 */
package com.welrovan.editlib;

import com.welrovan.oreo.R;

import java.util.List;

import unnamed.an2;
import unnamed.bk3;
import unnamed.ActivityComposable;
import unnamed.ca;
import unnamed.ck3;
import unnamed.PairComposable;
import unnamed.dl4;
import unnamed.dn2;
import unnamed.ItemDialogRestartBlock;
import unnamed.ea;
import unnamed.ValueComposable;
import unnamed.DrawerCheckedChange;
import unnamed.IconBaseCheckedChange;
import unnamed.i32;
import unnamed.i33;
import unnamed.i7;
import unnamed.TextComposable;
import unnamed.j64;
import unnamed.jj1;
import unnamed.kg1;
import unnamed.kj1;
import unnamed.mc3;
import unnamed.mz0;
import unnamed.ActivityRestartBlock;
import unnamed.ng0;
import unnamed.ny1;
import unnamed.o02;
import unnamed.ActivityPaddingComposable;
import unnamed.oe0;
import unnamed.og0;
import unnamed.pb0;
import unnamed.qb1;
import unnamed.qf0;
import unnamed.CallbackComposable;
import unnamed.rp7;
import unnamed.rz;
import unnamed.sb0;
import unnamed.sj3;
import unnamed.tg0;
import unnamed.vc4;
import unnamed.x90;
import unnamed.xx;
import unnamed.zm4;

public abstract class EditInfoContent {

   public static final void EditInfoScreen(final EditInfoActivity viewModel, final og0 composer, final int n) {
      final tg0 composerImpl = (tg0)composer;
      composerImpl.S(175387095);
      // When bits 0x6 of n are clear, h(viewModel) adds 4 or 2. The body is skipped only when the
      // low two bits then equal 2 and x() is true. For n = 0, a false h gives 2 and 2 & 3 = 2, so
      // L() runs if x() is true. A true h gives 4 and 4 & 3 = 0, so the content is rebuilt.
      if ((((n & 0x6) == 0 ? (composerImpl.h(viewModel) ? 4 : 2) | n : n) & 0x3) == 0x2 && composerImpl.x()) {
         composerImpl.L();
      }
      else {
         final long color = x90.f;
         final qb1 insets = new qb1();
         rp7.e(null, rz.C(-1846501229, new ActivityComposable(1, viewModel), composerImpl), null, null, null, 0, color, 0L, insets, rz.C(1100576104, new ActivityPaddingComposable(viewModel, 1), composerImpl), composerImpl, 806879280, 189);
      }
      final mc3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new ActivityRestartBlock(n, 2, viewModel);
      }
   }

   public static final void ItemListDialog(final String s, final List list, final jj1 onDismiss, final kj1 onItemSelected, final og0 composer, final int n) {
      final tg0 composerImpl = (tg0)composer;
      composerImpl.S(2011460724);
      final int n2 = n | (composerImpl.f(s) ? 4 : 2) | (composerImpl.h(list) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128) | (composerImpl.h(onItemSelected) ? 2048 : 1024);
      // s adds 4 or 2 by f, list 32 or 16, onDismiss 256 or 128, and onItemSelected 2048 or 1024
      // by h. Mask 0x493 keeps bits 0, 1, 4, 7 and 10, so the value equals 0x492 only when every
      // check chose its lower value and n has bit 0 clear. For n = 0 with every check false: 2 |
      // 16 | 128 | 1024 = 0x492.
      if ((n2 & 0x493) == 0x492 && composerImpl.x()) {
         composerImpl.L();
      }
      else if (list.isEmpty()) {
         // An empty list fills the second slot with CallbackComposable over onDismiss and gives s
         // to ValueComposable, so onItemSelected is not used. A non-empty list instead puts xx.i
         // second, s in TextComposable, and list with onItemSelected in PairComposable. Each
         // branch has its own Q key and closes with p(false).
         composerImpl.Q(42897546);
         // n2 >> 6 & 0xE moves onDismiss's 256 or 128 down to 4 or 2 before ORing 0x1B0030; both
         // branches pass the same value.
         rp7.a(onDismiss, rz.C(1754497671, new CallbackComposable(onDismiss, 1), composerImpl), null, null, rz.C(1777698563, new ValueComposable(6, s), composerImpl), xx.h, null, 0L, 0L, 0L, 0L, null, composerImpl, n2 >> 6 & 0xE | 0x1B0030, 16284);
         composerImpl.p(false);
      }
      else {
         composerImpl.Q(43221031);
         rp7.a(onDismiss, xx.i, null, null, rz.C(-964267700, new TextComposable(0, s), composerImpl), rz.C(1392160299, new PairComposable(1, list, onItemSelected), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl, n2 >> 6 & 0xE | 0x1B0030, 16284);
         composerImpl.p(false);
      }
      final mc3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new ItemDialogRestartBlock(s, list, onDismiss, onItemSelected, n);
      }
   }

   public static final void IconOptionRow(final EditInfoActivity editInfoActivity, final og0 composer, final int n) {
      final tg0 composerImpl = (tg0)composer;
      composerImpl.S(-1680682801);
      final int n2 = n | (composerImpl.h(editInfoActivity) ? 4 : 2);
      if ((n2 & 0x3) == 0x2 && composerImpl.x()) {
         composerImpl.L();
      }
      else {
         final dn2 padding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a, 16.0f, 4.0f);
         final ck3 rowPolicy = bk3.a(i32.u, i7.C, composerImpl, 54);
         final int hash = composerImpl.P;
         final i33 localMap = composerImpl.m();
         final dn2 modifier = ny1.K(composerImpl, padding);
         // emit the row node and set its measure policy, locals and modifier
         final ea factory = qf0.b;
         composerImpl.U();
         if (composerImpl.O) {
            composerImpl.l(factory);
         }
         else {
            composerImpl.d0();
         }
         zm4.b(composerImpl, qf0.e, rowPolicy);
         zm4.b(composerImpl, qf0.d, localMap);
         final oe0 setHash = qf0.f;
         // kg1.A runs only when O is set or the value from G() differs from hash under o02.v, so
         // an unchanged hash is not written again.
         if (composerImpl.O || !o02.v(composerImpl.G(), hash)) {
            kg1.A(hash, composerImpl, hash, setHash);
         }
         zm4.b(composerImpl, qf0.c, modifier);
         if (editInfoActivity.getShouldShowDrawerCheckbox()) {
            composerImpl.Q(1210256425);
            final boolean applyInDrawer = editInfoActivity.isApplyInDrawer();
            // The DrawerCheckedChange is cached. A new one is built and passed to a0 only when
            // h(editInfoActivity) is true or G() equals ng0.a; otherwise the instance from G() is
            // reused. IconBaseCheckedChange below is cached the same way.
            final boolean changed = composerImpl.h(editInfoActivity);
            Object o = composerImpl.G();
            if (changed || o == ng0.a) {
               o = new DrawerCheckedChange(0, editInfoActivity);
               composerImpl.a0(o);
            }
            xx.a(applyInDrawer, (kj1)o, null, false, null, composerImpl, 0, 60);
            vc4.b(i32.X(composerImpl, R.string.edit_icon_drawer), null, ((pb0)composerImpl.k(sb0.a)).o, dl4.I(12), null, null, 0L, 0L, 0, false, 1, 0, null, composerImpl, 3072, 3072, 122866);
            ca.e(composerImpl, androidx.compose.foundation.layout.b.l(an2.a, 12.0f));
         }
         else {
            composerImpl.Q(1202683063);
         }
         composerImpl.p(false);
         final boolean addIconBase = editInfoActivity.isAddIconBase();
         final boolean changed = composerImpl.h(editInfoActivity);
         Object o2 = composerImpl.G();
         if (changed || o2 == ng0.a) {
            o2 = new IconBaseCheckedChange(0, editInfoActivity);
            composerImpl.a0(o2);
         }
         xx.a(addIconBase, (kj1)o2, null, false, null, composerImpl, 0, 60);
         vc4.b(i32.X(composerImpl, R.string.edit_add_icon_base), null, ((pb0)composerImpl.k(sb0.a)).o, dl4.I(12), null, null, 0L, 0L, 0, false, 1, 0, null, composerImpl, 3072, 3072, 122866);
         composerImpl.p(true);
      }
      final mc3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new ValueComposable(n, editInfoActivity);
      }
   }

   public static final void ResPickIcon(final EditInfoActivity editInfoActivity, final dn2 modifier, final og0 composer, final int n) {
      final tg0 composerImpl = (tg0)composer;
      composerImpl.S(-1760682604);
      // editInfoActivity adds 4 or 2 by h, and modifier adds 32 or 16 by f. Mask 0x13 gives 0x12
      // only when both chose the lower value and n has bit 0 clear.
      final int n2 = (composerImpl.h(editInfoActivity) ? 4 : 2) | n | (composerImpl.f(modifier) ? 32 : 16);
      if ((n2 & 0x13) == 0x12 && composerImpl.x()) {
         composerImpl.L();
      }
      else {
         // The caller's modifier is extended with b.a through i. sj3 gets 24, 24, 0 and 0, and the
         // color is field p of the pb0 read via k(sb0.a), where the labels in IconOptionRow read
         // o.
         final dn2 fillModifier = modifier.i(androidx.compose.foundation.layout.b.a);
         j64.a(fillModifier, new sj3(new mz0(24.0f), new mz0(24.0f), new mz0(0.0f), new mz0(0.0f)), ((pb0)composerImpl.k(sb0.a)).p, 0L, 0.0f, null, rz.C(-769788433, new ActivityComposable(2, editInfoActivity), composerImpl), composerImpl, 12582912, 120);
      }
      final mc3 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new PairComposable(editInfoActivity, modifier, n);
      }
   }
}
