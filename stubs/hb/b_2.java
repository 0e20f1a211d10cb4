/** Stand-in for kotlinx.serialization's context descriptor under its shrunk name: the original
 * descriptor, named after the class it serves. */
package hb;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * With no equals or hashCode of its own, this stub compares by identity, while
 * kotlinx.serialization's context descriptor compares the original descriptor and the class.
 */
public class b_2 implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass<?> kClass;

    public b_2(SerialDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override public String getSerialName() { return original.getSerialName() + "<" + kClass.getSimpleName() + ">"; }
    @Override public SerialKind getKind() { return original.getKind(); }
    @Override public int getElementsCount() { return original.getElementsCount(); }
    @Override public String getElementName(int index) { return original.getElementName(index); }
    @Override public int getElementIndex(String name) { return original.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return original.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return original.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original.isElementOptional(index); }
    @Override public boolean isNullable() { return original.isNullable(); }
    @Override public boolean isInline() { return original.isInline(); }
    @Override public List<Annotation> getAnnotations() { return original.getAnnotations(); }
}
