/** Stand-in for Compose's MeasurePolicy: measures the children within constraints. */
package h0;

import A0.Constraints;
import measuring.Measurable;
import androidx.emoji2.text.m_2;
import node.MeasureScope;

import java.util.List;

public interface MeasurePolicy {
    m_2 measure(MeasureScope scope, List<Measurable> measurables, Constraints constraints);
}
