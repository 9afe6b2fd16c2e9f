/*
 * Holds the root of an R404 declaration. The string fields carry the root element's attributes.
 * The id and registration fields are filled during loading and are read back by tests and the
 * example.
 */
package mitevel.v0;

/**
 * Elementul radacina R404 al declaratiei.
 */
public class R404 extends DataObjectRoot
{
  public String _an;
  public String _luna;
  public String _denC;
  public String _cui;
  public String _RegComC;
  public String _adresaC;
  public String _codpC;
  public String _telC;
  public String _emailC;
  public String _denR;
  public String _cifR;
  public String _RegComR;
  public String _adresaR;
  public String _codpR;
  public String _telR;
  public String _emailR;
  public String _CalitC;
  public String _denG;
  public String _denM;
  public String _cifM;
  public String _jurM;
  public String _alteInf1;
  public String _Moneda;
  public String _alteInf2;
  public String _denS;

  // puse de insertR404 din baza de date principala
  public long _id;
  public String _numarInregistrare;
  public String _dataInregistrare;
  public String _dataIncarcare;
  public String _tipIncarcare;

  /**
   * It has no parent, and Juris and Entit instances are built with this object as their parent.
   */
  public R404(ValidatorImpl validator)
  {
    super(validator, null);
  }
}
