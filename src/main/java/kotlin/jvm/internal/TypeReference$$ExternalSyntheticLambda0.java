package kotlin.jvm.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The shrinker's merged semantics blocks; classId 17 sets no property. */
public final class TypeReference$$ExternalSyntheticLambda0 implements Function1<Object, Unit> {
    public final int classId;

    public TypeReference$$ExternalSyntheticLambda0(int classId) {
        this.classId = classId;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
