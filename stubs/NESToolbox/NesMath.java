/*
 * Replaces the toolbox library's expression evaluator NESToolbox.NesMath.
 * Working replacement: the expression is handed on to the exp4j package (net.objecthunter:exp4j).
 */
package NESToolbox;

import com.progamma.IDVariant;

public class NesMath
{
    /** The value (a float) of an arithmetic expression such as "(2+3)*1.5"; a bad expression throws. */
    public static IDVariant evaluateExpression(IDVariant expression, Object mainFrm, Object imdb)
    {
        return new IDVariant(new net.objecthunter.exp4j.ExpressionBuilder(expression.stringValue()).build().evaluate());
    }
}
