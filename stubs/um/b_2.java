// Stands in for an Rx completable operator as the shipped code names it: the source, and the
// function that maps its items to the completables to run.
package um;

import oe.g_2;
import zm.f_2;

public final class b_2 {
  public final int kind;
  public final f_2 source;
  public final g_2 mapper;

  public b_2(int kind, f_2 source, g_2 mapper) {
    this.kind = kind;
    this.source = source;
    this.mapper = mapper;
  }
}
