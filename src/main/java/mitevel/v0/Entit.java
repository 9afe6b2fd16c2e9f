/*
 * Holds one repeated Entit element of an R404 declaration as public string fields, one per
 * attribute, which DbAccessImpl writes to both secondaries.
 */
package mitevel.v0;

/**
 * Elementul repetat Entit, copil al lui R404.
 */
public class Entit extends DataObjectRoot
{
  public String _denE;
  public String _cifE;
  public String _jurE;
  public String _bifa1;
  public String _bifa2;
  public String _bifa3;
  public String _bifa4;
  public String _bifa5;
  public String _bifa6;
  public String _bifa7;
  public String _bifa8;
  public String _bifa9;
  public String _bifa10;
  public String _bifa11;
  public String _bifa12;
  public String _bifa13;
  public String _naturaE;

  /**
   * Tests build it with the enclosing R404 as parent.
   */
  public Entit(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent);
  }
}
