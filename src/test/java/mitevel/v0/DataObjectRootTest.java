/*
 * Exercises DataObjectRoot through a shared ValidatorImpl. Constructors take the validator's
 * parameters and pair index, and startValidation and endValidation keep one attribute list per
 * repetition in _attribFullList.
 */
package mitevel.v0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DataObjectRootTest
{
  @Test
  void takesTheValidatorsParametersAndPairIndex()
  {
    ValidatorImpl validator = new ValidatorImpl();
    // Set before the R404 is built, and the assertion below expects the shared parameters to carry
    // it.
    validator._info._indexOfPair = 3;

    R404 r404 = new R404(validator);

    assertSame(validator.getParams(), r404._params);
    assertEquals(3, r404._params._indexOfPair);
  }

  @Test
  void keepsEachRepetitionsAttributeList()
  {
    ValidatorImpl validator = new ValidatorImpl();
    // The count 2 gives _attribFullList slots 0 and 1, and only slot 1 is used here.
    DataObjectRoot juris = new DataObjectRoot(validator, null, 2) {};

    juris.startValidation(1);
    juris.endValidation(1);
    Object list = juris._attribFullList[1];
    assertNotNull(list);
    assertNull(juris._attribFullList[0]);

    // the next check of the same repetition starts from the stored list
    juris.startValidation(1);
    // The validator now holds the list that was stored for repetition 1, not a new one.
    assertSame(list, validator.finalizeAttribCheck());

    // with no check started, finalizeAttribCheck gives null and the stored list stays
    assertNull(validator.finalizeAttribCheck());
    juris.endValidation(1);
    assertSame(list, juris._attribFullList[1]);
  }
}
