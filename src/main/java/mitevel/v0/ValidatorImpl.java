package mitevel.v0;

import java.util.ArrayList;

/**
 * Validatorul v0, tinut de fiecare DataObjectRoot.
 */
public class ValidatorImpl
{
  /**
   * Informatiile puse de gazda.
   */
  public static class Info
  {
    public int _indexOfPair;
  }

  public Info _info = new Info();

  private ParametersImpl _params = new ParametersImpl();

  private Object _attribList; // lista de atribute a elementului verificat

  public Object getParams()
  {
    return _params;
  }

  /**
   * Porneste lista de atribute de la cea retinuta pentru repetitia curenta (una noua daca e null).
   */
  public void initializeAtribList(Object list)
  {
    _attribList = (list != null) ? list : new ArrayList<String>();
  }

  /**
   * Intoarce lista de atribute si incheie verificarea (null daca nu a fost pornita).
   */
  public Object finalizeAttribCheck()
  {
    Object list = _attribList;
    _attribList = null;
    return list;
  }
}
