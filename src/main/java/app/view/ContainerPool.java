/*
 * Hands out a pooled container when one is available and otherwise builds a new Container from the
 * view context. It takes the front of the list, which recycle fills from the back, so the oldest
 * container is reused first.
 */
package app.view;

import com.vivo.advv.vaf.virtualview.container.Container;

import core.ViewContext;
import widget.ContainerView;

// 容器池：用于管理和复用容器
public class ContainerPool extends ViewPool {

    // 创建一个 容器对象
    @Override
    public ContainerView create(ViewContext viewContext) {
        ContainerView container;
        // 若对象池有未使用的预备容器，可从对象池取出对象
        if (pool.size() > 0) {
            container = pool.remove(0);
        } else {
            // 对象池为空，自行创建容器
            container = new Container(viewContext.getContext());
        }
        return container;
    }
}
