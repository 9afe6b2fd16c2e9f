// Stand-in for the host validator framework's dec.ValidatorRoot (the host is not served by any
// registry): only what the plug-in calls.
package dec;

import java.util.HashMap;
import java.util.Map;

public class ValidatorRoot
{
  /**
   * Declaratiile inregistrate, dupa nume, cu tabela lor de versiuni; gazda le cauta aici.
   */
  public static final Map<String, String[]> _declarations = new HashMap<String, String[]>();

  protected void initialize(String name, String[] dateVersionTable)
  {
    _declarations.put(name, dateVersionTable);
  }
}
