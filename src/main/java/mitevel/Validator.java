package mitevel;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot
{

  private static String[] _dateVersionTable =
  {
    "2016-01 J1.0.8 0 0 2020-11-02",
  };
  public final static String DECLARATION_name = "r404";

  public Validator()
  {
    // Registers this declaration under DECLARATION_name, together with its version table.
    initialize(DECLARATION_name, _dateVersionTable);
  };

}
