/*
 * Base for container pools: recycle appends containers to a shared list, and subclasses decide in
 * create how to reuse them. releaseAll destroys every pooled container before emptying the list.
 */
package app.view;

import java.util.LinkedList;
import java.util.List;

import core.ViewContext;
import widget.ContainerView;

// 容器池：管理和复用容器
public abstract class ViewPool {

    // 容器对象池
    public List<ContainerView> pool = new LinkedList();
    
    // 将容器对象 扔进对象池
    public void recycle(ContainerView container) {
        pool.add(container);
    }

    // 销毁并清空容器对象池
    public void releaseAll() {
        for (ContainerView container : pool) {
            container.destroy();
        }
        pool.clear();
    }

    // 抽象方法：由子类实现
    public abstract ContainerView create(ViewContext sdkContext);
}
