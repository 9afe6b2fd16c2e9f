/*
 * Base for validated data objects. Each object keeps one attribute list per repeated element,
 * indexed by idTag. Validation of an element is bracketed by startValidation and endValidation:
 * the first hands that list to the validator, the second stores back whatever list the validator
 * returns. The constructor loads the shared parameters before allocating the slots.
 */
package mitevel.v0;

import mitevel.Parameters;

public abstract class DataObjectRoot
{
  ValidatorImpl _validator;
  Parameters _params;
  DataObjectRoot _parent;
  Object[] _attribFullList; // lista de atribute pentru fiecare element repetat, indexata dupa idTag

  public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int nrRef)
  {
    _validator = validator;
    _parent = parent;

    setParams();

		// A count of zero is raised to one, so slot 0 exists for objects that do not repeat.
		if (nrRef == 0)
			nrRef = 1;

		_attribFullList = new Object[nrRef];

		for(int i = 0; i < nrRef; i++)
			_attribFullList[i] = null;
	}

  public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent)
  {
    this(validator, parent, 1);
  }

  protected void startValidation(int idTag)
  {
    _validator.initializeAtribList(_attribFullList[idTag]);
  }

  protected void endValidation(int idTag)
  {
    Object fullList = _validator.finalizeAttribCheck();

    // A null result keeps the list already stored for this idTag.
    if (fullList != null)
      _attribFullList[idTag] = fullList;
  }

  public void setParent(DataObjectRoot parent)
  {
    _parent = parent;
  }

  public void setParams()
  {
    _params = (Parameters)_validator.getParams();

    // Copies the validator's current pair index into the shared parameters, so every object using
    // them sees the same value.
    _params._indexOfPair = _validator._info._indexOfPair;

  }
}
