/*
 * Checks that every constant in the R class matches the id aapt gives that resource: it packages
 * the manifest and resources, dumps the resource table, and looks for each field's formatted
 * entry.
 */
package com.dralanor.yvjbx;

import static org.junit.Assert.*;
import org.junit.Test;

public class RTest {
  private static String aapt(String args) throws Exception {
    // Arguments are split on single spaces, so no argument may contain a space.
    Process process = new ProcessBuilder(("aapt " + args).split(" ")).redirectErrorStream(true).start();
    String out = new String(process.getInputStream().readAllBytes());
    // On a nonzero exit, the combined output becomes the failure message.
    assertEquals(out, 0, process.waitFor());
    return out;
  }

  @Test
  public void idsNameTheAppsResources() throws Exception {
    aapt("package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/res.ap_");
    String dump = aapt("dump resources target/res.ap_");
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // Field names hold underscores where style names have dots, so they are turned back into
        // dots before matching.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // For example, a field of class string named x with value 0x7f040001 gives "0x7f040001
        // com.dralanor.yvjbx:string/x:".
        String line = String.format("0x%08x com.dralanor.yvjbx:%s/%s:", field.getInt(null), type.getSimpleName(), name);
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
