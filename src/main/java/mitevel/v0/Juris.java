/*
 * Holds one repeated Juris element of an R404 declaration as public strings, which DbAccessImpl's
 * Juris inserts write to both secondaries.
 */
package mitevel.v0;

/**
 * Elementul repetat Juris, copil al lui R404.
 */
public class Juris extends DataObjectRoot
{
  public String _jur1;
  public String _Val1_1;
  public String _Val1_2;
  public String _Val1_3;
  public String _Val2;
  public String _Val3;
  public String _Val4;
  public String _Val5;
  public String _Val6;
  public String _Val7;
  public String _Val8;

  public Juris(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent);
  }
}
