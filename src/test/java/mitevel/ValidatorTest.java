/*
 * Checks that constructing Validator registers the R404 declaration name in
 * ValidatorRoot._declarations with a one-entry version table.
 */
package mitevel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import dec.ValidatorRoot;
import org.junit.jupiter.api.Test;

class ValidatorTest
{
  @Test
  void registersR404WithItsVersionTable()
  {
    new Validator();

    assertArrayEquals(new String[] { "2016-01 J1.0.8 0 0 2020-11-02" },
      ValidatorRoot._declarations.get(Validator.DECLARATION_name));
  }
}
