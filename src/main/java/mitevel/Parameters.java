/*
 * Shared state for data objects: declaration name, pair index, lookup arrays.
 */
package mitevel;

public abstract class Parameters
{
  public final static String DECLARATION_name = "r404";

  public int _indexOfPair;
  
	public String[] _nomenMonede;
	public String[] _nomenJurisdictii;
	public Long[] _listaCalitC;

}
