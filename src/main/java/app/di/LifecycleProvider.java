/*
 * Provider whose get() returns a new g_2 on every call and keeps no state.
 */
package app.di;

import wf.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleProvider implements zg.a_2 {

  @Override
  public final Object get() {
    return new g_2();
  }

}
