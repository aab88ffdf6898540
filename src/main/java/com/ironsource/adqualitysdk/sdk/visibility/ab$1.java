/*
 * Subclass of ig that rebuilds a view list held by its ab owner from the captured activity and
 * view, then passes a copy of that list on, either directly or through s.ｋ.
 */
package com.ironsource.adqualitysdk.sdk.visibility;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ab$1 extends ig {
  final ab this$0;

  private Activity activity;

  private View view;

  ab$1(ab owner, Activity activity, View view) {
    this.this$0 = owner;
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void ﾒ() {
    // The list is emptied at the start of each run, so afterwards it holds only what this run
    // adds.
    ab.access$37400(this.this$0).clear();
    ab.access$35200(this.activity, this.view, ab.access$36400(this.this$0), ab.c_2.access$47700(ab.access$34400(this.this$0)), ab.c_2.access$47600(ab.access$34400(this.this$0)), ab.c_2.access$45400(ab.access$34400(this.this$0)), ab.access$37400(this.this$0));
    if(ju.ﾇ(this.view, ab.access$36400(this.this$0), null, ab.c_2.access$47600(ab.access$34400(this.this$0)), ab.c_2.access$45400(ab.access$34400(this.this$0)))) {
      ab.access$37400(this.this$0).add(this.view);
    }

    // The copy keeps the passed-on views fixed when the shared list is cleared on the next run.
    ArrayList views = new ArrayList<>(ab.access$37400(this.this$0));
    if(ab.c_2.access$38400(ab.access$34400(this.this$0))) {
      // When the owner's flag is set, the copy goes through s.ｋ wrapped in ab$1$1 instead of the
      // direct call below.
      s.ｋ(new ab$1$1(this, views));
      return;
    }

    ab.access$38400(this.this$0, views);
  }
}
