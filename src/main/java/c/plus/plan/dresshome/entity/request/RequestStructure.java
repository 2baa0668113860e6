/*
 * Wraps a single Structure under the outputInfo field as a request body; the constructor sets it
 * and the setter can replace it.
 */
package c.plus.plan.dresshome.entity.request;

import c.plus.plan.dresshome.entity.Structure;

public class RequestStructure {
    private Structure outputInfo;

    public RequestStructure(Structure outputInfo) {
        this.outputInfo = outputInfo;
    }

    public Structure getOutputInfo() {
        return outputInfo;
    }

    public void setOutputInfo(Structure outputInfo) {
        this.outputInfo = outputInfo;
    }
}
