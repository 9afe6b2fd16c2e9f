package mitevel.v0;

import mitevel.Parameters;

/**
 * Parametrii validatorului v0.
 */
public class ParametersImpl extends Parameters
{
}
