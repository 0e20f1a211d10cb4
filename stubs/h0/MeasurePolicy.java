/** Stand-in for Compose's MeasurePolicy: measures the children within constraints. */
package h0;

import A0.Constraints;
import F.Measurable;
import androidx.emoji2.text.m_2;
import j0.MeasureScope;

import java.util.List;

public interface MeasurePolicy {
    m_2 measure(MeasureScope scope, List<Measurable> measurables, Constraints constraints);
}
